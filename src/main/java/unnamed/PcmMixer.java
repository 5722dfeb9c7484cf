/*
 * Mixes each pair of interleaved signed 16-bit PCM samples into one output sample, so output is
 * half the input, as getOutputSize reports. The same stateless singleton also acts as a sample
 * input that is always ready and reports end of stream on every read, and as a parser that
 * delegates to JsonValues. Two static helpers sit alongside: a lookup in a hash-sorted array set
 * and an entry point for decoding a JSON object tree polymorphically by a discriminator.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.ShortBuffer;
import java.util.ConcurrentModificationException;

public final class PcmMixer implements ShortAudioProcessor, ValueParser, SampleInput {
    /**
     * Offset that moves signed shorts -32768..32767 into 0..65535 so the mixing formula works on
     * non-negative values.
     */
    public static final int MAX_AMP = 32768;
    public static final PcmMixer INSTANCE = new PcmMixer();

    // Binary search by hash, then a linear scan over equal hashes; returns ~insertionPoint when absent
    public static final int indexOf(HashArraySet set, Object key, int hash) {
        int size = set.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = ArrayHelpers.binarySearch(size, hash, set.hashes);
        } catch (IndexOutOfBoundsException e) {
            // An out-of-range index means the arrays shrank under the search, so it is reported as
            // concurrent modification.
            throw new ConcurrentModificationException();
        }
        if (index < 0 || NullSafety.areEqual(key, set.items[index])) {
            return index;
        }
        int end;
        // Keys with equal hashes sit next to the binary-search hit on both sides; the forward scan
        // also leaves end just past the last equal hash, the slot used for insertion.
        for (end = index + 1; end < size && set.hashes[end] == hash; end++) {
            if (NullSafety.areEqual(key, set.items[end])) {
                return end;
            }
        }
        index--;
        for (; index >= 0 && set.hashes[index] == hash; index--) {
            if (NullSafety.areEqual(key, set.items[index])) {
                return index;
            }
        }
        // Negative result; callers recover the insertion slot with ~result.
        return ~end;
    }

    public static final Object readPolymorphic(JsonFormat json, String discriminator, JsonObjectNode element, Deserializer deserializer) {
        NullSafety.checkNotNullParameter(json, "<this>");
        NullSafety.checkNotNullParameter(discriminator, "discriminator");
        // The descriptor is read from the deserializer, and TreeDecoder walks the given JSON
        // object with the discriminator key.
        return new TreeDecoder(json, element, discriminator, deserializer.getDescriptor()).decodeValue(deserializer);
    }

    @Override
    public int getOutputSize(int inputSize) {
        return inputSize / 2;
    }

    // Always reports a buffer flagged as end of stream
    @Override
    public int readData(FormatState formatState, SampleBuffer buffer, int flags) {
        buffer.flags = 4;
        return -4;
    }

    @Override
    public Object parse(JsonInput reader, float scale) throws JsonInputException {
        return JsonValues.readValue(reader, scale);
    }

    // Mixes interleaved sample pairs from the input into single output samples
    @Override
    public void process(@NonNull ShortBuffer inBuffer, @NonNull ShortBuffer outBuffer) {
        // Limited by whichever buffer runs out first; an odd trailing input sample stays unread.
        int count = Math.min(inBuffer.remaining() / 2, outBuffer.remaining());
        for (int i = 0; i < count; i++) {
            int s1 = inBuffer.get() + MAX_AMP;
            int s2 = inBuffer.get() + MAX_AMP;
            int sampleMixed;
            // When both samples are below the midpoint, their scaled product is used, e.g. inputs
            // -16384 and -16384 give 16384*16384/32768 = 8192, output -24576.
            if (s1 < MAX_AMP && s2 < MAX_AMP) {
                sampleMixed = (s1 * s2 / MAX_AMP);
            } else {
                // Otherwise the louder formula applies, e.g. inputs 16384 and 16384 give 196608 -
                // 73728 - 65536 = 57344, output 24576; the long cast stops 65535*65535 from
                // overflowing int.
                sampleMixed = (s1 + s2) * 2 - (int) ((long) s1 * s2 / MAX_AMP) - MAX_AMP * 2;
            }
            // Two full-scale samples give exactly 65536, which would wrap to -32768 as a short, so
            // it is clamped to 65535 (output 32767).
            if (sampleMixed == MAX_AMP * 2) {
                sampleMixed = MAX_AMP * 2 - 1;
            }
            outBuffer.put((short) (sampleMixed - MAX_AMP));
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() {}

    @Override
    public int skipData(long l) {
        return 0;
    }
}
