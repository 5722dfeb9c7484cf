package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class UiScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void schedule(Runnable runnable, String str, long j) {
        Preconditions2.checkParameter(runnable, "runnable");
        Preconditions2.checkParameter(str, "tag");
        this.handler.postAtTime(runnable, str, calculateTime(j));
    }

    public final void schedule(Runnable runnable, long j) {
        Preconditions2.checkParameter(runnable, "runnable");
        this.handler.postAtTime(runnable, calculateTime(j));
    }

    private final long calculateTime(long j) {
        return SystemClock.uptimeMillis() + j;
    }

    public final void cancel(String str) {
        Preconditions2.checkParameter(str, "tag");
        this.handler.removeCallbacksAndMessages(str);
    }

    public final void cancelAll() {
        this.handler.removeCallbacksAndMessages(null);
    }
}
