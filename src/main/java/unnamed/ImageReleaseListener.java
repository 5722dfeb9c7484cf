/*
 * Closes the wrapped ImageProxy when an ImageWriter reports a released image, giving the proxy's
 * buffer back once the writer no longer needs it.
 */
package unnamed;

import android.media.ImageWriter;

import androidx.camera.core.ImageProxy;

public final class ImageReleaseListener implements android.media.ImageWriter.OnImageReleasedListener {
    public final ImageProxy image;

    public ImageReleaseListener(ImageProxy image) {
        this.image = image;
    }

    @Override
    public final void onImageReleased(ImageWriter imageWriter) {
        try {
            ImageProxy image = this.image;
            image.close();
        } catch (Throwable th) {
            // Any failure from close propagates unchecked, because onImageReleased cannot declare
            // checked exceptions.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
