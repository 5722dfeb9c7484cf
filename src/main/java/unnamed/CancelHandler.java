/*
 * Completion node that hands the cancellation cause to a Kotlin function and reports itself as not
 * retryable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CancelHandler extends CompletionNode {
    public final Function1<Throwable, Unit> handler;

    public CancelHandler(Function1<? super Throwable, Unit> builderAction) {
        this.handler = (Function1<Throwable, Unit>) builderAction;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        // Passes the throwable through unchanged, so the handler receives whatever cause the
        // caller supplies.
        this.handler.invoke(th);
    }
}
