package unnamed;

import android.graphics.Bitmap;

/** An image of a myTarget ad: its address and, once loaded, its bitmap. */
public final class ImageData {
    public final String url;
    public Bitmap bitmap;

    public ImageData(String url) {
        this.url = url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
