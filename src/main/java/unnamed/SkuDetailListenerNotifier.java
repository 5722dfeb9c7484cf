package unnamed;

public final class SkuDetailListenerNotifier implements Runnable
{
    public SkuDetailListenerNotifier() {
    }
    
    @Override
    public final void run() {
        final Iterable listeners = BillingManager.skuDetailListeners;
        Preconditions2.checkNotNullValue(listeners, "access$getSkuDetailListeners$p(...)");
        for (BillingManager.SkuDetailListener listener : (Iterable<BillingManager.SkuDetailListener>) listeners) {
            listener.onSkuDetailsUpdated();
        }
    }
}
