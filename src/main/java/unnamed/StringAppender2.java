/*
 * Appends two strings to the given builder, which changes it, and returns the builder's whole
 * contents.
 */
package unnamed;

public final class StringAppender2 {
    public static String appendPair(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
