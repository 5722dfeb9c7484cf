package unnamed;

import android.os.Looper;

public final class ThreadUtils {
    /** Work queued for the ads SDK until its start-up has run (AppStartupTask runs it, then sets ready). */
    public static final java.util.ArrayList pendingTasks = new java.util.ArrayList();
    public static final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    public static final java.util.concurrent.atomic.AtomicBoolean ready = new java.util.concurrent.atomic.AtomicBoolean(false);

    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }
}
