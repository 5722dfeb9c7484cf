package unnamed;

import java.util.ArrayList;

/**
 * Result of a product details query (BillingClientWrapper.querySkuDetails). As it stands (the background Pro page's
 * per-product queries) it keeps the magic-background products and tells the product listeners.
 */
public class ProductQueryCallback {
    public void onProductDetailsLoaded(ArrayList productDetailsList) {
        if (!productDetailsList.isEmpty()) {
            BillingManager.magicBgSkuDetails.putAll(ProductLookup.toMap(productDetailsList));
            DeviceIdUtils.runOnMain(new SkuDetailListenerNotifier());
        }
    }

    public void onError(String errorMessage) {
        DeviceIdUtils.runOnMain(new DispatchRunnable7(errorMessage, 0));
    }

    public void onInitFailed(String errorMessage) {
        DeviceIdUtils.runOnMain(new DeferredTask(errorMessage, 0));
    }
}
