package unnamed;

/** Starts a message with two values between its text parts; the caller appends the rest. */
public final class MessageBuilders {
    private MessageBuilders() {
    }

    public static StringBuilder joinPair(int first, int second, String prefix, String separator, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }
}
