package unnamed;

import android.content.Context;

/**
 * Start of the billing layer (MyApp): runs the first owned-purchases query with the given callback.
 * debugMode above 0 (debug builds) turns on the billing logs.
 */
public final class BillingEngine {
    public static int debugMode;

    private static final BillingEngine INSTANCE = new BillingEngine();

    public static BillingEngine get() {
        return INSTANCE;
    }

    public void init(Context context, PurchaseCallback2 callback) {
        BillingClientWrapper.getInstance().queryPurchases(context.getApplicationContext(), callback);
    }
}
