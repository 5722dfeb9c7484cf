/*
 * Generic decoder contract over input buffers I, output buffers O and exception type E: callers
 * take input buffers, queue filled input and take output buffers, and can also flush, set a start
 * time or release.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;

public interface Decoder2<I, O, E extends DecoderException> {
    /**
     * Both dequeue methods may return null, so callers check before use.
     */
    @Nullable
    I dequeueInputBuffer();

    @Nullable
    O dequeueOutputBuffer();

    void flush();

    void queueInput(DecoderInputBuffer input);

    void release();

    void setStartTime(long startTime);
}
