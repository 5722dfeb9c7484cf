package unnamed;

/** One step of a data class's hashCode: the hash so far plus a field's hash, times the prime. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int prime, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * prime;
    }
}
