package unnamed;

/** One step of a data class's hashCode: the hash so far plus a boolean field, times the multiplier. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
