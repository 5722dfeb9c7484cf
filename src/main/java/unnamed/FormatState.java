/*
 * Mutable record of text fields with their indices, which all start at -1, plus a scale, a start
 * and end position and three flags.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;

public final class FormatState {
    public String title = "";
    public String subtitle = "";
    public Set<String> tags = Collections.EMPTY_SET;
    public String summary = "";
    public @Nullable String extra = null;

    public final int titleIndex = -1;
    public int subtitleIndex = -1;
    public int tagsIndex = -1;
    public int summaryIndex = -1;
    public int extraIndex = -1;
    public int lineIndex = -1;
    public float scale;
    public int startIndex;
    public int endIndex;
    public boolean bold = false;
    public boolean italic = false;
    public boolean matched = false;

    /**
     * Adds i to index when value equals test, and otherwise sets index to -1. An empty value, or
     * an index that is already -1, is returned unchanged. Example: index 2 and i 3 give 5 on a
     * match and -1 on a mismatch.
     */
    public static int offsetIfMatched(int index, String value, @Nullable String test, int i) {
        if (value.isEmpty() || index == -1) {
            return index;
        }
        if (value.equals(test)) {
            index += i;
        } else {
            index = -1;
        }
        return index;
    }
}
