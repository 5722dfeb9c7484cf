package unnamed;

import androidx.annotation.NonNull;

import java.nio.ShortBuffer;

/** Up-mixes mono samples to interleaved stereo (fewer input channels than output ones). */
public final class SecondaryShortHelper implements ShortBufferProcessor {
    @Override
    public void copyShorts(@NonNull ShortBuffer source, int shortsToRead, @NonNull ShortBuffer target, int shortsToSave, int channels) {
        int samples = Math.min(source.remaining(), target.remaining() / 2);
        for (int i = 0; i < samples; i++) {
            short sample = source.get();
            target.put(sample);
            target.put(sample);
        }
    }
}
