/*
 * Executor that runs every submitted task later on the main thread by posting it to a main-looper
 * Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        // Posting queues the task rather than running it inline, even when execute is called on
        // the main thread.
        this.mainHandler.post(runnable);
    }
}
