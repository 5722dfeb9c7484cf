package unnamed;

import kotlin.Unit;

public final class ClearOnErrorListener implements BuilderAction {
    public final ErrorHolder holder;

    public ClearOnErrorListener(ErrorHolder errorHolder, ErrorHolder.Listener listener) {
        this.holder = errorHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable t = (Throwable) obj;
        this.holder.reset(null);
        return Unit.INSTANCE;
    }
}
