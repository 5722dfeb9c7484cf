/*
 * Holds only SortEntry, with a mutable public int order and no sorting logic.
 */
package unnamed;

public final class EntrySorter {
    public static class SortEntry {
        public int order;
    }
}
