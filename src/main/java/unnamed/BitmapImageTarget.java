/*
 * Glide target that casts each decoded resource to Bitmap and sets it on the wrapped ImageView, so
 * any other resource type fails with ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class BitmapImageTarget extends ImageViewTarget {
    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void setResource(Object decodedBitmap) {
        Bitmap bitmap = (android.graphics.Bitmap) decodedBitmap;
        ((ImageView) view).setImageBitmap(bitmap);
    }
}
