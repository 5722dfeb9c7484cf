package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.lang.ref.WeakReference;

/**
 * The promotion pro page's model: picks the promotion offer (skuId) of the yearly plan, or with the weekly plan
 * mode of the monthly plan, and the plain offer of the other plan (its trial offer when the promotion opens it),
 * then hands the prices to the page.
 */
public final class PresenterBase extends BaseViewModel {
    public WeakReference<PromotionProFragment> pageRef;
    public boolean weeklyMode;
    public String skuId = "discount30";
    public boolean monthlyTrial;
    public boolean weeklyTrial;
    public ProductData2 yearlyProduct;
    public ProductData2 monthlyProduct;
    public ProductData2 weeklyProduct;

    private static ProductData2 offerOrPlain(ProductDetails details, String basePlan, String offer) {
        ProductData2 found = ProductLookup.find(details, basePlan, offer);
        return found != null ? found : ProductLookup.find(details, basePlan, null);
    }

    public final void loadProducts() {
        ProductDetails details = BillingManager.getProProductDetails();
        if (details == null) {
            BillingManager.queryProducts(0);
            return;
        }
        ProductData2 primary;
        ProductData2 secondary;
        if (weeklyMode) {
            monthlyProduct = offerOrPlain(details, "monthly", skuId);
            weeklyProduct = weeklyTrial ? offerOrPlain(details, "weekly", skuId) : ProductLookup.find(details, "weekly", null);
            primary = monthlyProduct;
            secondary = weeklyProduct;
        } else {
            yearlyProduct = offerOrPlain(details, "yearly", skuId);
            monthlyProduct = monthlyTrial ? offerOrPlain(details, "monthly", skuId) : ProductLookup.find(details, "monthly", null);
            primary = yearlyProduct;
            secondary = monthlyProduct;
        }
        PromotionProFragment page = pageRef != null ? pageRef.get() : null;
        if (page != null && page.isAdded() && primary != null && secondary != null) {
            page.setSubscriptionPrice(primary.basicPrice, secondary.basicPrice, primary.promotionPrice, secondary.promotionPrice);
        }
    }

    @Override
    public void onCleared() {
        pageRef = null;
    }
}
