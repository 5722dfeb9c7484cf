package unnamed;

public final class CancelHandler extends CompletionNode {
    public final BuilderAction<Throwable, UnitValue> handler;

    public CancelHandler(BuilderAction<? super Throwable, UnitValue> builderAction) {
        this.handler = (BuilderAction<Throwable, UnitValue>) builderAction;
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
