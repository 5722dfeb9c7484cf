/*
 * Mutable pair of a Recorder entry and an int count, with no checks on either.
 */
package unnamed;

public final class CacheSlot {
    public Recorder entry;
    public int count;
}
