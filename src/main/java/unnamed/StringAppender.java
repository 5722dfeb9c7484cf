/*
 * Starts a new StringBuilder holding the given text, ready for further appends.
 */
package unnamed;

public final class StringAppender {
    public static StringBuilder newBuilderWith(String addPattern) {
        return new StringBuilder().append(addPattern);
    }
}
