/*
 * Drives the pro discount screen. updatePrice picks a discount tier from the promotion state,
 * looks up the matching yearly offer in the billing product details and writes the old and
 * discounted prices into the fragment's views. A successful purchase update that contains the
 * "pro" product marks the user subscribed and launches a task on the fragment's lifecycle scope.
 */
package unnamed;

import android.text.SpannableString;

import androidx.lifecycle.LifecycleOwnerKt;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.video.timewarp.databinding.FragmentProDiscountBinding;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to purchase updates and fills in the discounted yearly price; the view is held weakly and
 * dropped in onCleared.
 */
public final class ProDiscountPresenter extends BaseViewModel implements PurchasesUpdatedListener {

    /**
     * Null until set elsewhere and again after onCleared. Every use checks both the reference and
     * its referent.
     */
    public WeakReference<ProDiscountFragment> viewRef;
    /**
     * Tier name used to select the offer. It starts as "discount20" and is overwritten by
     * updatePrice.
     */
    public String discountTier = "discount20";
    /**
     * The offer found by the last updatePrice call, or null if none matched.
     */
    public ProductData2 yearlyOffer;

    @Override
    public final void onCleared() {
        this.viewRef = null;
    }

    @Override
    public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult result, List<Purchase> purchases) {
        Purchase proPurchase;
        Intrinsics.checkNotNullParameter(result, "result");
        // Response code 0 is the billing library's OK. Other codes and a null purchase list are
        // ignored.
        if (result.getResponseCode() == 0 && purchases != null) {
            // Takes the first purchase whose product list contains "pro".
            Iterator<Purchase> it = purchases.iterator();
            while (true) {
                if (it.hasNext()) {
                    Purchase purchase = it.next();
                    if (purchase.getProducts().contains("pro")) {
                        proPurchase = purchase;
                        break;
                    }
                } else {
                    proPurchase = null;
                    break;
                }
            }
            if (proPurchase != null) {
                // The subscription flag is set even when no view is attached, so the purchase is
                // recorded whether or not the screen is shown.
                SubscriptionManager.setSubscribed(true);
                WeakReference<ProDiscountFragment> weakReference = this.viewRef;
                if (weakReference != null) {
                    ProDiscountFragment proDiscountFragment = weakReference.get();
                    if (proDiscountFragment != null) {
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(proDiscountFragment), null, new ProPurchasedTask(proDiscountFragment, null), 3);
                    }
                }
            }
        }
    }

    public final void updatePrice() {
        String offerId;
        // Tier choice: "discount20" before promotions are loaded; once they are loaded, the bean's
        // discountTag, or "discount30" when no bean is available.
        if (PromotionsUtils.promotionLoaded) {
            PromotionBean promotionBean = PromotionsUtils.promotionsBean;
            offerId = promotionBean != null ? promotionBean.discountTag : "discount30";
        } else {
            offerId = "discount20";
        }
        this.discountTier = offerId;
        ProductDetails products = BillingManager.getProProductDetails();
        if (products != null) {
            ProductData2 offer = ProductLookup.findOffer(products, "yearly", this.discountTier);
            if (offer == null) {
                offer = ProductLookup.findOffer(products, "yearly", this.discountTier);
            }
            this.yearlyOffer = offer;
            Unit shown = null;
            if (offer != null) {
                WeakReference<ProDiscountFragment> weakReference = this.viewRef;
                if (weakReference != null) {
                    ProDiscountFragment proDiscountFragment = weakReference.get();
                    if (proDiscountFragment != null) {
                        String oldPrice = offer.basicPrice;
                        String promotionPrice = offer.promotionPrice;
                        // The tip string receives the promotion price first and the old price
                        // second.
                        Object[] tipArgs = {promotionPrice, oldPrice};
                        Logger4.log(3, proDiscountFragment.getScreenName(), FirebaseTransportComponent.concat("setSubscriptionPrice: yearlyOldPrice = ", oldPrice, ", promotionPrice = ", promotionPrice));
                        SpannableString spannableString = new SpannableString(oldPrice);
                        // The strike-through span covers the whole old price, and flag 33 is
                        // SPAN_EXCLUSIVE_EXCLUSIVE. The two span sizes are 1dp and 4dp converted
                        // to pixels.
                        spannableString.setSpan(new LineThroughSpan(AppFilesDir.getColor(R.color.color_18_black), DimensionUtils.dpToPx(1.0f), DimensionUtils.dpToPx(4.0f)), 0, oldPrice.length(), 33);
                        ((FragmentProDiscountBinding) proDiscountFragment.getBinding()).tvOriginalPrice.setText(spannableString);
                        ((FragmentProDiscountBinding) proDiscountFragment.getBinding()).tvDiscountPrice.setText(promotionPrice);
                        ((FragmentProDiscountBinding) proDiscountFragment.getBinding()).tvTip.setText(proDiscountFragment.getString(R.string.pro_discount_tip, tipArgs));
                        shown = Unit.INSTANCE;
                    }
                }
            }
            // Returns only after the prices were shown. Missing product details, a missing offer
            // or a missing view all fall through to queryProducts(0), which requests product data
            // again.
            if (shown != null) {
                return;
            }
        }
        BillingManager.queryProducts(0);
    }
}
