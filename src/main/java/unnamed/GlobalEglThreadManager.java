package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/** The one background thread for app-wide GL work; started on first post, ended by release(). */
public final class GlobalEglThreadManager {
    private static HandlerThread thread;
    private static Handler handler;

    public static synchronized void post(Runnable runnable) {
        if (thread == null) {
            thread = new HandlerThread("GlobalEglThread");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        handler.post(runnable);
    }

    public static synchronized void release() {
        if (thread != null) {
            thread.quitSafely();
            thread = null;
            handler = null;
        }
    }
}
