package unnamed;

import kotlin.Unit;

public final class CallbackRunnable implements Runnable {
    public final ResumableContinuation target;
    public final DispatcherHandle argument;

    public CallbackRunnable(DispatcherHandle dispatcher, ResumableContinuation continuation) {
        this.argument = dispatcher;
        this.target = continuation;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        this.target.resumeOn(this.argument, Unit.INSTANCE);
    }
}
