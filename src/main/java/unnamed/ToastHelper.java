/*
 * Shows short toasts from any thread. Each call takes the application context from MyApp, and the
 * toast itself always runs on the main looper. Every show variant ends in show(CharSequence).
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.video.timewarp.MyApp;

/** Short toasts on the main thread, with the application context. */
public final class ToastHelper {
    /** The application context of the last toast. */
    public static Context context;

    private static Context context() {
        // This is refreshed on every call, so it overwrites whatever ToastPresenter.init stored.
        context = MyApp.Companion.getAppContext();
        return context;
    }

    public static void show(CharSequence text) {
        Context ctx = context();
        Runnable toast = () -> Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
        // On the main thread the toast shows at once. From other threads it is posted, with the
        // context captured first.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }

    public static void show(int resId) {
        // The string is resolved on the calling thread, before any hop to the main thread.
        show(context().getString(resId));
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showMessage(int resId) {
        show(resId);
    }

    public static void d(CharSequence text) {
        show(text);
    }
}
