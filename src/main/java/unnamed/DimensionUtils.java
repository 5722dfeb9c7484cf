package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class DimensionUtils {
    /** dp to whole pixels at the screen density, rounded to the nearest pixel. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
