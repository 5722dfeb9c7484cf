package unnamed;

import androidx.annotation.Nullable;

public interface Decoder2<I, O, E extends DecoderException> {
    @Nullable
    I dequeueInputBuffer();

    @Nullable
    O dequeueOutputBuffer();

    void flush();

    void queueInput(DecoderInput input);

    void release();

    void setStartTime(long startTime);
}
