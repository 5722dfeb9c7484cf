package unnamed;

/** A log text: the prefix, the value, then the suffix. */
public final class MessageFormatter2 {
    private MessageFormatter2() {
    }

    public static String format(String prefix, String suffix, long value) {
        return prefix + value + suffix;
    }
}
