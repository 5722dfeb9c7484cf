package unnamed;

import android.graphics.Bitmap;

/**
 * The still photo a camera effect (type below 10000) is shown on: the gallery photo as an ARGB_8888
 * bitmap of its own, which the effect's GL drawing samples. The effects' own shader folders ("Ghost",
 * "VHS Tape", ...) are not in this checkout, so nothing more is drawn here.
 */
public final class ShaderEffects {
    private ShaderEffects() {
    }

    public static Bitmap applyShaderEffect(Bitmap photo, int effectType) {
        if (!ImageUtils.isValid(photo)) {
            return null;
        }
        return photo.copy(Bitmap.Config.ARGB_8888, true);
    }
}
