/*
 * Indexes Play Billing product details by product id and turns one chosen offer into a
 * ProductData2. For a subscription it walks the offer's pricing phases and splits them into
 * free-trial days, a paid promotional phase and the recurring price. For a one-time product it
 * copies the single purchase offer. Trial length comes from converting ISO-8601 periods to days.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.time.Period;
import java.util.LinkedHashMap;
import java.util.List;

/** Picks a base plan and offer out of Play product details. */
public final class ProductLookup {

    /**
     * Keeps list order. When two entries share a product id, the later value replaces the earlier
     * one but keeps the first entry's position.
     */
    public static LinkedHashMap<String, ProductDetails> toMap(List<ProductDetails> list) {
        LinkedHashMap<String, ProductDetails> map = new LinkedHashMap<>();
        for (ProductDetails details : list) {
            map.put(details.getProductId(), details);
        }
        return map;
    }

    /**
     * The offer of base plan basePlanTag whose offer id is offerTag (the base plan itself when offerTag is null);
     * for a one-time product, its purchase offer. Null when there is no such offer.
     */
    public static ProductData2 find(ProductDetails details, String basePlanTag, String offerTag) {
        if (details == null) {
            return null;
        }
        // A null subscription list is treated as a one-time product, so basePlanTag is not checked
        // in that branch.
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null) {
            ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
            if (oneTime == null) {
                return null;
            }
            // The product id fills the slot where the subscription branch puts the base plan id.
            // The trial and promotion slots and the base period get zero or empty, and a null
            // offer token becomes "".
            return new ProductData2(details, basePlanTag, offerTag, details.getProductId(), oneTime.getOfferId(), 0, "", 0L, "",
                    oneTime.getFormattedPrice(), oneTime.getPriceAmountMicros(), "", oneTime.getPriceCurrencyCode(),
                    oneTime.getOfferToken() != null ? oneTime.getOfferToken() : "");
        }
        for (ProductDetails.SubscriptionOfferDetails offer : offers) {
            // basePlanTag must not be null here, because equals is called on it.
            if (!basePlanTag.equals(offer.getBasePlanId())) {
                continue;
            }
            // With no offerTag, only the base plan itself matches (its offer id is null).
            // Otherwise an offer matches if its id equals offerTag or offerTag is among its tags.
            boolean match = offerTag == null ? offer.getOfferId() == null
                    : offerTag.equals(offer.getOfferId()) || offer.getOfferTags().contains(offerTag);
            if (!match) {
                continue;
            }
            List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
            // The last phase is taken as the recurring price; an empty phase list would throw on
            // index -1.
            ProductDetails.PricingPhase basic = phases.get(phases.size() - 1);
            int freeTrialDays = 0;
            ProductDetails.PricingPhase promotion = null;
            for (int i = 0; i < phases.size() - 1; i++) {
                ProductDetails.PricingPhase phase = phases.get(i);
                // Each phase before the last is either free, giving trial days, or paid, giving
                // the promotion. If there are several of a kind, the last one wins.
                if (phase.getPriceAmountMicros() == 0L) {
                    // Example: P1W with 1 cycle gives 7 days, and P1W with 3 cycles gives 21. A
                    // cycle count of 0 counts as 1.
                    freeTrialDays = days(phase.getBillingPeriod()) * Math.max(1, phase.getBillingCycleCount());
                } else {
                    promotion = phase;
                }
            }
            return new ProductData2(details, basePlanTag, offerTag, offer.getBasePlanId(), offer.getOfferId(), freeTrialDays,
                    promotion != null ? promotion.getFormattedPrice() : "", promotion != null ? promotion.getPriceAmountMicros() : 0L,
                    promotion != null ? promotion.getBillingPeriod() : "", basic.getFormattedPrice(), basic.getPriceAmountMicros(),
                    basic.getBillingPeriod(), basic.getPriceCurrencyCode(), offer.getOfferToken());
        }
        return null;
    }

    public static ProductData2 findOffer(ProductDetails details, String basePlanTag, String offerTag) {
        return find(details, basePlanTag, offerTag);
    }

    /** Days in an ISO-8601 billing period (P3D, P1W, P1M, P1Y). */
    static int days(String isoPeriod) {
        Period period = Period.parse(isoPeriod);
        // Months count as 30 days and years as 365, so P1M gives 30 and P1Y gives 365. The parser
        // folds weeks into days, so P2W gives 14.
        return period.getDays() + period.getMonths() * 30 + period.getYears() * 365;
    }
}
