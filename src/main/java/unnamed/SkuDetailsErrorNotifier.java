package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tells the product-details listeners that a query failed; as a give-up action it posts itself to the main thread. */
public final class SkuDetailsErrorNotifier implements Runnable, Function0 {
    public final String errorMessage;

    public SkuDetailsErrorNotifier(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        for (BillingManager.BillingListener listener : new java.util.ArrayList<>(BillingManager.skuDetailListeners)) {
            listener.onSkuDetailsFailed(errorMessage);
        }
    }

    @Override
    public Object invoke() {
        DeviceIdUtils.runOnMain(this);
        return Unit.INSTANCE;
    }
}
