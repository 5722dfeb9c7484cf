/*
 * Defines NONE as the color value 0, which in ARGB is fully transparent.
 */
package unnamed;

import android.graphics.Color;

public final class ScrimColors {
    public final static int NONE;

    static {
        NONE = 0;
        Color.argb(230, 255, 255, 255);
        Color.argb(128, 27, 27, 27);
    }
}
