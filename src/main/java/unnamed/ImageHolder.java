package unnamed;

import android.graphics.Bitmap;

/**
 * The preview photo's images for the magic background: the photo (or the file it is read from),
 * the person mask the cutout gives, and the photo over the chosen background.
 */
public final class ImageHolder {
    public static Bitmap photoBitmap;
    public static String photoFilePath = "";
    public static Bitmap maskBitmap;
    public static Bitmap resultBitmap;

    private ImageHolder() {
    }
}
