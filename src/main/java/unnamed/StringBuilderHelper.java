package unnamed;

/** Appends two texts to a builder and returns the whole text. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndToString(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
