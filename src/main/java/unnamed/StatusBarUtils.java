package unnamed;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** The full-screen video page draws under a transparent status bar with light icons. */
public final class StatusBarUtils {
    public static void apply(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(false);
    }

    /** The camera page's name for apply. */
    public static void setTransparent(Activity activity) {
        apply(activity);
    }
}
