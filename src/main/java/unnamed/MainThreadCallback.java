package unnamed;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a result to the wrapped callback on the given handler's thread. */
public final class MainThreadCallback implements Function1<Object, Unit> {
    public final Handler handler;
    public final Function1 callback;

    public MainThreadCallback(Handler handler, Function1 callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object result) {
        handler.post(() -> callback.invoke(result));
        return Unit.INSTANCE;
    }
}
