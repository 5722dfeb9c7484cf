package unnamed;

/** String-template pieces the compiler outlined into shared builders. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** first + value + second + third + fourth, left open for more. */
    public static StringBuilder build(int value, String first, String second, String third, String fourth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(value);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder;
    }

    /** prefix + value + suffix, left open for more. */
    public static StringBuilder begin(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder begin(int value, String first, String second, String third, String fourth) {
        return build(value, first, second, third, fourth);
    }

    /** text + suffix, left open for more. */
    public static StringBuilder start(String text, String suffix) {
        StringBuilder builder = new StringBuilder(text);
        builder.append(suffix);
        return builder;
    }

    public static String indexMessage(int value, String prefix, String suffix) {
        return begin(value, prefix, suffix).toString();
    }
}
