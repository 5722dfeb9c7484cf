package unnamed;

/** A message with two values between its text parts, as string templates build it. */
public final class MessageFormats {
    private MessageFormats() {
    }

    public static String joinPair(int first, int second, String prefix, String separator, String suffix) {
        return MessageBuilders.joinPair(first, second, prefix, separator, suffix).toString();
    }

    public static String join(int first, int second, String prefix, String separator, String suffix) {
        return joinPair(first, second, prefix, separator, suffix);
    }
}
