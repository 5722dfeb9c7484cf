/*
 * Posts runnables to the main thread at an uptime deadline, optionally tagged so that cancel can
 * later remove them by tag, and can clear everything it posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;

public final class UiScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void schedule(Runnable runnable, String str, long j) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        Intrinsics.checkNotNullParameter(str, "tag");
        this.handler.postAtTime(runnable, str, calculateTime(j));
    }

    public final void schedule(Runnable runnable, long j) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.handler.postAtTime(runnable, calculateTime(j));
    }

    private final long calculateTime(long j) {
        // e.g. uptime 10000 and delay 500 give 10500; the uptime clock stops in deep sleep, so
        // delays stretch then.
        return SystemClock.uptimeMillis() + j;
    }

    public final void cancel(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        this.handler.removeCallbacksAndMessages(str);
    }

    public final void cancelAll() {
        // A null token removes every callback and message on this private handler, which holds
        // only work posted through this scheduler.
        this.handler.removeCallbacksAndMessages(null);
    }
}
