package unnamed;

import java.util.ArrayList;

/** Result of a product details query (BillingClientWrapper.querySkuDetails). */
public interface ProductQueryCallback {
    void onProductDetailsLoaded(ArrayList productDetailsList);

    void onError(String errorMessage);

    void onInitFailed(String errorMessage);
}
