package unnamed;

/** Hash-combining outlines of the compiled data classes: (hash of the value + accumulated) * prime. */
public final class HashUtils2 {
    public static int combineLong(long value, int accumulated, int prime) {
        return (Long.hashCode(value) + accumulated) * prime;
    }

    public static int combine(long value, int accumulated, int prime) {
        return combineLong(value, accumulated, prime);
    }

    public static int hashCombineLong(long value, int accumulated, int prime) {
        return combineLong(value, accumulated, prime);
    }
}
