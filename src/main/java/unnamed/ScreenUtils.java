package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Screen sizes: dp to pixels for the given context. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The device's display metrics. */
    public static final class Metrics {
        public static final float density = Resources.getSystem().getDisplayMetrics().density;

        private Metrics() {
        }
    }

    public static int dpToPx(int dp, Context context) {
        return dpToPx(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
