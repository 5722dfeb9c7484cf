package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageTarget extends ViewTarget {
    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }

    /**
     * The decoded value must be a Bitmap; anything else fails the cast with ClassCastException.
     */
    @Override
    public final void display(Object decodedBitmap) {
        Bitmap bitmap = (android.graphics.Bitmap) decodedBitmap;
        ((ImageView) view).setImageBitmap(bitmap);
    }
}
