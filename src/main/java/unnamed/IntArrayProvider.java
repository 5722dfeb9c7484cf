/*
 * Returns the emoji consistency set of int arrays by delegating to EmojiSupport on each call.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public final class IntArrayProvider {
    @NonNull
    public static Set<int[]> getIntArrays() {
        return EmojiSupport.loadEmojiConsistencySet();
    }
}
