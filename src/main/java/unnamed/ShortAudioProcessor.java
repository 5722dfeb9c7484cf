/*
 * Contract for a processor of short samples: it maps an int to an output size and processes one
 * ShortBuffer into another.
 */
package unnamed;

import java.nio.ShortBuffer;

public interface ShortAudioProcessor {
    int getOutputSize(int i);
    void process(ShortBuffer input, ShortBuffer output);
}
