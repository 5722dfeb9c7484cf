package unnamed;

import kotlin.jvm.functions.Function1;

/** Hands the outcome of BillingManager.queryPurchases to its callback: kind 1 the Pro flag after a query, else false. */
public final class QueryNotifyRunnable implements Runnable {
    public final Function1 callback;
    public final int kind;

    public QueryNotifyRunnable(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.invoke(kind == 1 && SubscriptionManager.subscribed);
    }
}
