package unnamed;

/** A string template the compiler outlined: first + second + third + value + fourth, left open for more. */
public final class MessageBuilderB {
    private MessageBuilderB() {
    }

    public static StringBuilder buildMessage(int value, String first, String second, String third, String fourth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(value);
        builder.append(fourth);
        return builder;
    }
}
