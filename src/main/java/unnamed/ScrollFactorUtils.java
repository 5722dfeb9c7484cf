/*
 * Static pass-throughs to ViewConfiguration's scaled horizontal and vertical scroll factors. Both
 * underlying methods exist only from API level 26, so callers must check the version first.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ScrollFactorUtils {
    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
