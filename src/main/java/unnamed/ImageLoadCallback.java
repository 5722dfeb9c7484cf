/*
 * Load callback that puts a finished bitmap into an ImageView that is still alive, then forwards
 * the outcome to an optional listener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class ImageLoadCallback
implements com.my.target.a_2.b {
    public final WeakReference viewRef;
    public final ImageData imageHolder;
    public final com.my.target.a_2.b listener;

    public ImageLoadCallback(WeakReference weakReference, ImageData imageData, com.my.target.a_2.b listener) {
        this.viewRef = weakReference;
        this.imageHolder = imageData;
        this.listener = listener;
    }

    @Override
    public final void a(boolean success) {
        ImageView imageView = (ImageView)this.viewRef.get();
        ImageData imageData = this.imageHolder;
        // The entry is removed and the bitmap applied only when the view is still reachable and
        // a_2.e still maps it to this same ImageData, so a view now tied to other data is left
        // alone.
        if (imageView != null && imageData == com.my.target.a_2.e.get(imageView)) {
            com.my.target.a_2.e.remove(imageView);
            Bitmap bitmap = imageData.getBitmap();
            if (bitmap != null) {
                com.my.target.a_2.e(imageView, bitmap);
            }
        }
        com.my.target.a_2.b listener = this.listener;
        if (listener != null) {
            // The listener is told whether a bitmap exists, not the success flag this method
            // received.
            listener.a(imageData.getBitmap() != null);
        }
    }
}
