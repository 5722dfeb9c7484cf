/*
 * Holds one nested type, an entry carrying an integer index.
 */
package unnamed;

public final class GroupedEntries {
    public static class Entry {
        public int index;
    }
}
