/*
 * Sorts objects by an integer key from keyExtractor, largest key first.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseKeyComparator implements Comparator {
    public final Ranking.KeyFunction keyExtractor;

    public ReverseKeyComparator(Ranking.KeyFunction keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    @Override
    public final int compare(Object t, Object t2) {
        // Keys 5 and 2 give 2 - 5 = -3, so the object with key 5 sorts first.
        return this.keyExtractor.getKey(t2) - this.keyExtractor.getKey(t);
    }
}
