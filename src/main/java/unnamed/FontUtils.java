package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** A font resource as a Typeface (null if it can't be loaded). */
public final class FontUtils {
    private FontUtils() {
    }

    public static Typeface getFont(int fontRes, Context context) {
        try {
            return ResourcesCompat.getFont(context, fontRes);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
