package unnamed;

/** Kotlin's "until" range (from inclusive, to exclusive), iterated by a RangeIterator. */
public final class RangeUtils {
    public static Iterable<Integer> until(int from, int to) {
        return () -> new RangeIterator(from, to - 1);
    }
}
