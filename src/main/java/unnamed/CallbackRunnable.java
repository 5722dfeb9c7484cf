/*
 * Runnable that resumes the stored continuation with Unit through resumeUndispatched, passing
 * along the stored dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

public final class CallbackRunnable implements Runnable {
    public final CancellableContinuation target;
    public final CoroutineDispatcher argument;

    public CallbackRunnable(CoroutineDispatcher dispatcher, CancellableContinuation continuation) {
        this.argument = dispatcher;
        this.target = continuation;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        this.target.resumeUndispatched(this.argument, Unit.INSTANCE);
    }
}
