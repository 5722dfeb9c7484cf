/*
 * In FULL_SCREEN mode it first lets the window draw into the short-edge cutout, then reads the
 * insets after layout and hands the callback a NotchInfo built from the cutout's top safe inset.
 * The NotchCallback overload adapts onNotch to a Consumer.
 */
package unnamed;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

/** Measures the display cutout at the top of a screen once its window is laid out. */
public final class NotchRequester {
    public static void request(Activity activity, NotchMode mode, NotchCallback callback) {
        request(activity, mode, (java.util.function.Consumer<NotchInfo>) callback::onNotch);
    }

    public static void request(Activity activity, NotchMode mode, java.util.function.Consumer<NotchInfo> callback) {
        if (mode == NotchMode.FULL_SCREEN) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
        View decor = activity.getWindow().getDecorView();
        // Posting defers the read until the view is attached; if the insets or cutout are still
        // null, the result is height 0 with hasNotch false.
        decor.post(() -> {
            WindowInsets insets = decor.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            int top = cutout == null ? 0 : cutout.getSafeInsetTop();
            callback.accept(new NotchInfo(top > 0, top));
        });
    }
}
