/*
 * Helpers that copy codec-specific data buffers and optional integers into an Android MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public final class MediaFormatUtil {
    public static void setCsdBuffers(MediaFormat mediaFormat, List<byte[]> csdBuffers) {
        for (int i = 0; i < csdBuffers.size(); i++) {
            // Keys follow list order: element 0 becomes csd-0, element 1 becomes csd-1.
            mediaFormat.setByteBuffer("csd-" + i, ByteBuffer.wrap(csdBuffers.get(i)));
        }
    }

    public static void setOptionalInt(MediaFormat mediaFormat, String key, int value) {
        // A value of -1 means unset, so the key is left out of the format.
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }
}
