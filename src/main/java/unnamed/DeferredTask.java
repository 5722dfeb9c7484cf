/*
 * A Runnable that picks its deferred work by a type code applied to a stored target. Only code 0
 * does anything: it treats the target as a SKU id string and tells each listener in
 * BillingManager.skuDetailListeners that the details for that SKU failed. Any other code returns
 * without effect.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredTask implements Runnable {

    public final int taskType;

    public final Object target;

    public DeferredTask(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            case 0:
                // With type 0, a target that is not a String makes this cast throw
                // ClassCastException before any listener is called.
                String skuId = (String) obj;
                Iterable billingListeners = BillingManager.skuDetailListeners;
                Intrinsics.checkNotNullExpressionValue(billingListeners, "access$getSkuDetailListeners$p(...)");
                for (BillingManager.BillingListener billingListener : (Iterable<BillingManager.BillingListener>) billingListeners) {
                    billingListener.onSkuDetailsFailed(skuId);
                }
                return;
        }
    }
}
