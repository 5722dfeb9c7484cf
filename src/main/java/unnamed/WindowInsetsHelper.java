/*
 * Static wrappers over WindowInsets: one returns the rounded corner at position 1, which can be
 * null when none is reported, and the other returns the insets for type mask 128.
 */
package unnamed;

import android.graphics.Insets;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class WindowInsetsHelper {
   public static RoundedCorner getRoundedCornerTopRight(WindowInsets windowInsets) {
      return windowInsets.getRoundedCorner(1);
   }

    public static android.graphics.Insets getInsets(WindowInsets windowInsets) {
        Insets insets;
        insets = windowInsets.getInsets(128);
        return insets;
    }
}
