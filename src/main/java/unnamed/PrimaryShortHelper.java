/*
 * Mixes each pair of interleaved 16-bit samples from the source into one sample in the target, so
 * two input shorts become one output short. Each value is shifted into the unsigned range 0..65535
 * and mixed with a formula that keeps the sum from clipping. The result is shifted back to signed
 * and written.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.ShortBuffer;

/** Down-mixes interleaved stereo samples to mono (more input channels than output ones). */
public final class PrimaryShortHelper implements ShortBufferProcessor {
    private static final int SIGNED_SHORT_LIMIT = 32768;
    private static final int UNSIGNED_SHORT_MAX = 65535;

    @Override
    public void copyShorts(@NonNull ShortBuffer source, int shortsToRead, @NonNull ShortBuffer target, int shortsToSave, int channels) {
        // The pair count comes only from the buffers' remaining space, not from the count or
        // channel arguments: 10 source shorts and 4 free target shorts give min(5, 4) = 4 pairs.
        int samples = Math.min(source.remaining() / 2, target.remaining());
        for (int i = 0; i < samples; i++) {
            // Adding 32768 maps the signed range -32768..32767 onto 0..65535, so 0 becomes 32768.
            int a = source.get() + SIGNED_SHORT_LIMIT;
            int b = source.get() + SIGNED_SHORT_LIMIT;
            int mixed;
            // When both samples were negative, the product fits in an int, since each factor is
            // below 32768.
            if (a < SIGNED_SHORT_LIMIT && b < SIGNED_SHORT_LIMIT) {
                mixed = a * b / SIGNED_SHORT_LIMIT;
            } else {
                // The product is taken as a long because 65535 * 65535 overflows an int. For two
                // silent samples (32768 each): 2 * 65536 - 32768 - 65536 = 32768, which becomes 0
                // on output.
                mixed = 2 * (a + b) - (int) ((long) a * b / SIGNED_SHORT_LIMIT) - (UNSIGNED_SHORT_MAX + 1);
            }
            // Two full-scale samples (65535 each) give 262140 - 131068 - 65536 = 65536, one past
            // the top, so the result is held at 65535.
            if (mixed == UNSIGNED_SHORT_MAX + 1) {
                mixed = UNSIGNED_SHORT_MAX;
            }
            target.put((short) (mixed - SIGNED_SHORT_LIMIT));
        }
    }
}
