/*
 * Abstract sample: subclasses supply a count and a timestamp.
 */
package unnamed;

public abstract class TimeSample {
    public abstract int getCount();

    public abstract long getTimestamp();
}
