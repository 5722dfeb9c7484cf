package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelHandler extends CompletionNode {
    public final Function1<Throwable, UnitValue> handler;

    public CancelHandler(Function1<? super Throwable, UnitValue> builderAction) {
        this.handler = (Function1<Throwable, UnitValue>) builderAction;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.handler.invoke(th);
    }
}
