/*
 * Creates ImageReaders in the opaque PRIVATE format, holding at most five images at once, with
 * buffers the GPU may sample.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;

public final class ImageReaderFactory {
    public static ImageReader createImageReader(int width, int height) {
        return ImageReader.newInstance(width, height, ImageFormat.PRIVATE, 5,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }
}
