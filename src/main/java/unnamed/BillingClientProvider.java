package unnamed;

import android.content.Context;

import java.util.Collections;

/** The billing client as the background Pro page asks for it: queries one in-app product at a time. */
public final class BillingClientProvider {
    private static final BillingClientProvider INSTANCE = new BillingClientProvider();

    public static BillingClientProvider get() {
        return INSTANCE;
    }

    public void queryProduct(Context context, ProductQueryRequest request) {
        BillingClientWrapper.getInstance().querySkuDetails(context, Collections.singletonList(request.productId), "inapp", request.callback);
    }
}
