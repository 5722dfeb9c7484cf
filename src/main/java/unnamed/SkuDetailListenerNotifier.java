/*
 * Runnable that calls onSkuDetailsLoaded on every listener in BillingManager.skuDetailListeners.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailListenerNotifier implements Runnable
{
    public SkuDetailListenerNotifier() {
    }
    
    @Override
    public final void run() {
        final Iterable listeners = BillingManager.skuDetailListeners;
        // Throws NullPointerException if the listener collection is null.
        Intrinsics.checkNotNullExpressionValue(listeners, "access$getSkuDetailListeners$p(...)");
        // Iterates over a fresh copy, so a listener added or removed during a callback does not
        // change which listeners this run notifies.
        for (BillingManager.BillingListener listener : new java.util.ArrayList<>(BillingManager.skuDetailListeners)) {
            listener.onSkuDetailsLoaded();
        }
    }
}
