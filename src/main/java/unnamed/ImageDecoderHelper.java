/*
 * Switches a given ImageDecoder to allocate decoded bitmaps in hardware memory.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {
    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
