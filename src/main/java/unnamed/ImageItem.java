package unnamed;

import android.graphics.Bitmap;

/** One frame of the AI video export: its image and the length (ms) of the transition into it. */
public final class ImageItem {
    public final Bitmap bitmap;
    public final long transitionParam;

    public ImageItem(Bitmap bitmap, long transitionParam) {
        this.bitmap = bitmap;
        this.transitionParam = transitionParam;
    }
}
