/*
 * Single-method callback that receives a Bitmap together with an int.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onImageCropped(Bitmap bitmap, int i);
}
