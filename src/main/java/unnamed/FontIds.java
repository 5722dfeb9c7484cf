/*
 * Resource ids of the title, body and accent fonts, held as compile-time constants for the font
 * loaders.
 */
package unnamed;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** The app's fonts by role. */
public final class FontIds {
    public static final int titleFont = R.font.poppins_semi_bold;
    public static final int bodyFont = R.font.poppins_medium;
    public static final int accentFont = R.font.poppins_bold;

    private FontIds() {
    }
}
