package unnamed;

import android.graphics.Bitmap;

/** The photo waiting to be saved by the result page (a video comes as a path in the intent). */
public final class SaveResultHolder {
    public static Bitmap pendingResult;

    private SaveResultHolder() {
    }

    public static void clear() {
        pendingResult = null;
    }
}
