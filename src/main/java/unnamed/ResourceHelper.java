/*
 * getDrawable forwards to ContextCompat.getDrawable, which picks the correct platform call for the
 * device's API level.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ResourceHelper {
    public static final class Compat {
        public static Drawable getDrawable(Context context, int resId) {
            return ContextCompat.getDrawable(context, resId);
        }
    }
}
