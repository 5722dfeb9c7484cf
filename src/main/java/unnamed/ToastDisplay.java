/*
 * Toast drawn through a persistent toast window that observes activity windows. show runs at once
 * on the main thread and otherwise posts to the window's handler, while cancel hides the window.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class ToastDisplay extends BaseToast {

    public final ToastWindow toast;

    public ToastDisplay(Application context) {
        super();
        ToastWindow window = new ToastWindow(context, this);
        window.persistent = true;
        ActivityWindowObserver observer = new ActivityWindowObserver();
        observer.registered = false;
        observer.application = context;
        window.windowObserver = observer;
        this.toast = window;
    }

    @Override
    public final void cancel() {
        this.toast.hide();
    }

    @Override
    public final void show() {
        ToastWindow toast = this.toast;
        Runnable showRunnable = toast.showRunnable;
        if (toast.cancelled) {
            return;
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            showRunnable.run();
            return;
        }

        // Removing before posting keeps at most one show pending, however many times show is
        // called off the main thread.
        Handler handler = ToastWindow.HANDLER;
        handler.removeCallbacks(showRunnable);
        handler.post(showRunnable);
    }
}
