/*
 * Immutable holder pairing a count with a timestamp, both set once in the constructor.
 */
package unnamed;

public final class TimedCount {
    public final int count;
    public final long timestamp;

    public TimedCount(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }
}
