package unnamed;

import android.content.Context;

/** Toasts with the application context MyApp hands over at start; shown through ToastHelper. */
public final class ToastPresenter {
    public static void init(Context context) {
        ToastHelper.context = context.getApplicationContext();
    }

    public static void show(CharSequence text) {
        ToastHelper.show(text);
    }

    public static void showText(CharSequence text) {
        ToastHelper.show(text);
    }

    public static void showToast(int resId) {
        ToastHelper.show(resId);
    }

    public static void showTextRes(int resId) {
        ToastHelper.show(resId);
    }
}
