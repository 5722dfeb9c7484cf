/*
 * Adapts a SubtitleParser to the buffer-based decoder base. The base hands queued DecoderInput
 * buffers and free OffsetSubtitleDecoder buffers to decode. decode parses the input bytes into a
 * Subtitle and stores it, with its timing, in the output buffer. Parse errors come back as return
 * values instead of thrown exceptions.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public final class DecoderAdapter extends SimpleDecoderBase implements SubtitleDecoder {
    public final SubtitleParser parser;

    public DecoderAdapter(SubtitleParser parser) {
        // The base allocates two input and two output buffers. All inputs must still be available
        // at this point, and each is pre-sized to 1024 bytes before any data is queued.
        super(new DecoderInput[2], new OffsetSubtitleDecoder[2]);
        this.parser = parser;
        InputBuffer[] inputBuffers = this.availableInputBuffers;
        int length = inputBuffers.length;
        int i = this.availableInputBufferCount;
        Assertions.checkState(i == length);
        for (InputBuffer inputBuffer : inputBuffers) {
            inputBuffer.ensureSpaceForWrite(1024);
        }
    }

    @Override // unnamed.SimpleDecoderBase
    public final InputBuffer createInputBuffer() {
        return new DecoderInput();
    }

    @Override // unnamed.SimpleDecoderBase
    public final OutputBuffer createOutputBuffer() {
        return new ReleasingOutputBuffer(this);
    }

    @Override // unnamed.SimpleDecoderBase
    public final DecoderException createUnexpectedDecodeException(Throwable th) {
        return new SubtitleDecoderException("Unexpected decode error", th);
    }

    @Override // unnamed.SimpleDecoderBase
    @Nullable
    public final DecoderException decode(InputBuffer inputBuffer, OutputBuffer outputBuffer, boolean z) {
        DecoderInput decoderInput = (DecoderInput) inputBuffer;
        OffsetSubtitleDecoder offsetSubtitleDecoder = (OffsetSubtitleDecoder) outputBuffer;
        try {
            // lets the catch below compile
            if (false) {
                throw (SubtitleDecoderException) null;
            }
            ByteBuffer byteBuffer = decoderInput.data;
            byteBuffer.getClass();
            // array() needs an array-backed buffer, and the parser is given bytes 0 through limit
            // of that array.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            SubtitleParser subtitleParser = this.parser;
            // When z is set, the parser is reset so that no state from earlier input affects this
            // buffer.
            if (z) {
                subtitleParser.reset();
            }
            Subtitle subtitle = subtitleParser.parseToSubtitle(0, limit, array);
            long j = decoderInput.timeUs;
            long j2 = decoderInput.subsampleOffsetUs;
            // Long.MAX_VALUE means no subsample offset was set, so the sample time is used
            // instead. For example, timeUs 5000 with no offset stores 5000 in both fields.
            if (j2 == Long.MAX_VALUE) {
                j2 = j;
            }
            offsetSubtitleDecoder.timeUs = j;
            offsetSubtitleDecoder.subtitle = subtitle;
            offsetSubtitleDecoder.subsampleOffsetUs = j2;
            // Cleared so that a reused output buffer is not skipped because of a flag left from an
            // earlier use.
            offsetSubtitleDecoder.shouldBeSkipped = false;
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }

    /**
     * Does nothing, so the playback position has no effect on this adapter's output.
     */
    @Override // unnamed.SubtitleDecoder
    public final void setPositionUs(long j) {
    }
}
