/*
 * Immutable value for one product offer from the billing library's ProductDetails. It holds the
 * plan and offer ids and tags, the offer token, the free-trial days, and the promotional and basic
 * prices as display strings and micro amounts, with their periods and currency code. equals,
 * hashCode and toString cover all fourteen fields, so two instances are equal only when every
 * field matches. copy builds a new instance with the same field values.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;

public final class ProductData2
{
  public final String basePlanId;
  public final String basePlanTag;
  public final String basicBillingPeriod;
  public final String basicPrice;
  /**
   * Amounts are in micros, millionths of a currency unit, so 1990000 stands for 1.99 in
   * priceCurrencyCode.
   */
  public final long basicPriceAmountMicros;
  public final ProductDetails details;
  /**
   * Zero or less means no trial, as hasFreeTrial reads it.
   */
  public final int freeTrialDays;
  public final String offerId;
  public final String offerTag;
  public final String offerToken;
  public final String priceCurrencyCode;
  public final String promotionPeriod;
  public final String promotionPrice;
  public final long promotionPriceAmountMicros;
  
  /**
   * Stores every argument exactly as given, with no validation, so nulls and negative amounts pass
   * through.
   */
  public ProductData2(ProductDetails details, String basePlanTag, String offerTag, String basePlanId, String offerId, int freeTrialDays, String promotionPrice, long promotionPriceAmountMicros, String promotionPeriod, String basicPrice, long basicPriceAmountMicros, String basicBillingPeriod, String priceCurrencyCode, String offerToken)
  {
    this.details = details;
    this.basePlanTag = basePlanTag;
    this.offerTag = offerTag;
    this.basePlanId = basePlanId;
    this.offerId = offerId;
    this.freeTrialDays = freeTrialDays;
    this.promotionPrice = promotionPrice;
    this.promotionPriceAmountMicros = promotionPriceAmountMicros;
    this.promotionPeriod = promotionPeriod;
    this.basicPrice = basicPrice;
    this.basicPriceAmountMicros = basicPriceAmountMicros;
    this.basicBillingPeriod = basicBillingPeriod;
    this.priceCurrencyCode = priceCurrencyCode;
    this.offerToken = offerToken;
  }
  
  /**
   * The copy is shallow: the new instance shares the same details object and strings as source.
   */
  public static ProductData2 copy(ProductData2 source)
  {
    ProductDetails details = source.details;
    String basePlanTag = source.basePlanTag;
    String offerTag = source.offerTag;
    String basePlanId = source.basePlanId;
    String offerId = source.offerId;
    int freeTrialDays = source.freeTrialDays;
    String promotionPrice = source.promotionPrice;
    long promotionPriceAmountMicros = source.promotionPriceAmountMicros;
    String promotionPeriod = source.promotionPeriod;
    String basicPrice = source.basicPrice;
    long basicPriceAmountMicros = source.basicPriceAmountMicros;
    String basicBillingPeriod = source.basicBillingPeriod;
    String priceCurrencyCode = source.priceCurrencyCode;
    String offerToken = source.offerToken;
    source.getClass();
    return new ProductData2(details, basePlanTag, offerTag, basePlanId, offerId, freeTrialDays, promotionPrice, promotionPriceAmountMicros, promotionPeriod, basicPrice, basicPriceAmountMicros, basicBillingPeriod, priceCurrencyCode, offerToken);
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProductData2)) {
      return false;
    }
    ProductData2 product = (ProductData2)other;
    // Intrinsics.areEqual compares null-safely, so two null fields count as equal.
    if (!Intrinsics.areEqual(this.details, product.details)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.basePlanTag, product.basePlanTag)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.offerTag, product.offerTag)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.basePlanId, product.basePlanId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.offerId, product.offerId)) {
      return false;
    }
    // Primitive fields are compared directly with !=.
    if (this.freeTrialDays != product.freeTrialDays) {
      return false;
    }
    if (!Intrinsics.areEqual(this.promotionPrice, product.promotionPrice)) {
      return false;
    }
    if (this.promotionPriceAmountMicros != product.promotionPriceAmountMicros) {
      return false;
    }
    if (!Intrinsics.areEqual(this.promotionPeriod, product.promotionPeriod)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.basicPrice, product.basicPrice)) {
      return false;
    }
    if (this.basicPriceAmountMicros != product.basicPriceAmountMicros) {
      return false;
    }
    if (!Intrinsics.areEqual(this.basicBillingPeriod, product.basicBillingPeriod)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.priceCurrencyCode, product.priceCurrencyCode)) {
      return false;
    }
    return Intrinsics.areEqual(this.offerToken, product.offerToken);
  }
  
  public final boolean hasFreeTrial()
  {
    // A trial of 7 days gives true, while 0 or a negative count gives false.
    return this.freeTrialDays > 0;
  }
  
  @Override
  public final int hashCode()
  {
    // Fields are folded in the same order that equals checks them. The hash starts from details'
    // hash times 31, passes 31 at each step, and adds offerToken's hash at the end. Because every
    // field compared in equals feeds in, equal instances get equal hashes. details and offerToken
    // must be non-null here, or a NullPointerException is thrown.
    return this.offerToken.hashCode() + HashUtils.hashCombine(HashUtils.hashCombine(HashUtils2.combineLong(this.basicPriceAmountMicros,
        HashUtils.hashCombine(HashUtils.hashCombine(HashUtils2.combineLong(this.promotionPriceAmountMicros,
        HashUtils.hashCombine(HashCombiner.combineHash(this.freeTrialDays,
        HashUtils.hashCombine(HashUtils.hashCombine(HashUtils.hashCombine(HashUtils.hashCombine(this.details.hashCode() * 31, 31, this.basePlanTag), 31, this.offerTag), 31, this.basePlanId), 31, this.offerId),
        31), 31, this.promotionPrice), 31), 31, this.promotionPeriod), 31, this.basicPrice), 31), 31, this.basicBillingPeriod), 31, this.priceCurrencyCode);
  }
  
  @Override
  public final String toString()
  {
    // The label reads ProductData rather than the class name. The output lists every field as
    // name=value in constructor order, as in "ProductData(details=…, basePlanTag=…, …,
    // offerToken=…)".
    StringBuilder builder = new StringBuilder("ProductData(details=");
    builder.append(this.details);
    builder.append(", basePlanTag=");
    builder.append(this.basePlanTag);
    builder.append(", offerTag=");
    StringBuilderUtils.appendAll(builder, this.offerTag, ", basePlanId=", this.basePlanId, ", offerId=");
    builder.append(this.offerId);
    builder.append(", freeTrialDays=");
    builder.append(this.freeTrialDays);
    builder.append(", promotionPrice=");
    builder.append(this.promotionPrice);
    builder.append(", promotionPriceAmountMicros=");
    builder.append(this.promotionPriceAmountMicros);
    StringBuilderUtils.appendAll(builder, ", promotionPeriod=", this.promotionPeriod, ", basicPrice=", this.basicPrice);
    builder.append(", basicPriceAmountMicros=").append(this.basicPriceAmountMicros).append(", basicBillingPeriod=");
    StringBuilderUtils.appendAll(builder, this.basicBillingPeriod, ", priceCurrencyCode=", this.priceCurrencyCode, ", offerToken=");
    return StringAppender2.appendPair(builder, this.offerToken, ")");
  }
}
