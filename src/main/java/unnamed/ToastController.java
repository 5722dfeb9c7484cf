/*
 * Toast wrapper that builds a ToastManager for an activity and gives it an ActivityWindowObserver,
 * which holds the activity only through a WeakReference plus its Application. show does nothing
 * while the manager reports that it is showing. Otherwise it runs the manager's show runnable
 * directly on the main thread or posts it to the manager's shared handler, and cancel delegates to
 * the manager.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class ToastController extends BaseToast {

    public final ToastManager toast;

    public ToastController(Activity activity) {

        ToastManager ToastManager = new ToastManager(activity, this);
        ToastManager.duration = false;

        ActivityWindowObserver windowManager = new ActivityWindowObserver();

        windowManager.attached = false;
        windowManager.activityReference = new WeakReference<>(activity);
        windowManager.application = activity.getApplication();
        ToastManager.windowManager = windowManager;
        toast = ToastManager;
    }

    @Override
    public final void show() {
        ToastManager toast = this.toast;
        Runnable showRunnable = toast.showRunnable;
        if (toast.showing) {
            return;
        }
        // Run directly on the main thread, otherwise post to the main handler
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showRunnable.run();
            return;
        }
        Handler handler = ToastManager.HANDLER;
        // Removing before posting keeps repeated show calls from off the main thread from queueing
        // the runnable more than once.
        handler.removeCallbacks(showRunnable);
        handler.post(showRunnable);
    }

    @Override
    public final void cancel() {
        toast.cancel();
    }
}
