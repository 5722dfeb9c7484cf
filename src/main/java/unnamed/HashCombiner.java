package unnamed;

public final class HashCombiner {
    public static int combineHash(int left, int right, int prime) {
        return (Integer.hashCode(left) + right) * prime;
    }

    /** One step of a data class's hashCode: the hash so far plus a boolean field, times the prime. */
    public static int hashBoolean(int hash, int prime, boolean value) {
        return (hash + Boolean.hashCode(value)) * prime;
    }
}
