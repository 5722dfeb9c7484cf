/*
 * Formats an ARGB int as an rgba string with alpha scaled to 0–1; for example, 0x80FF0000 gives
 * rgba(255,0,0,0.502). Locale.US keeps the decimal point a dot.
 */
package unnamed;

import android.graphics.Color;

import java.util.Locale;

public final class ColorFormatter {
    public static String toRgbaString(int color) {
        Object[] array = {Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0d};
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", array);
    }
}
