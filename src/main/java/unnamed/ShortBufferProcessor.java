package unnamed;

import androidx.annotation.NonNull;

import java.nio.ShortBuffer;

/**
 * Transfers short data between short buffers
 */
public interface ShortBufferProcessor {

    /**
     * Converts data in the source {@link ShortBuffer} into the target {@link ShortBuffer}.
     */
    void copyShorts(@NonNull ShortBuffer source, int shortsToRead, @NonNull ShortBuffer target,
                    int shortsToSave, int channels);

    PrimaryShortHelper primaryHelper = new PrimaryShortHelper();
    SecondaryShortHelper secondaryHelper = new SecondaryShortHelper();
}
