/*
 * Offers many names for one pass-through: each method except trimIndent returns value and leaves
 * key unread, so swapping one of them for another changes no result. Only trimIndent does real
 * work, by forwarding to Kotlin.
 */
package unnamed;

import kotlin.text.StringsKt;

/** String-hiding calls (each returns its first argument as given: nothing is decoded here) and plain string helpers. */
public final class Strings {
    private Strings() {
    }

    /**
     * A null value comes back as null, and key may be null or any text because it is never read.
     */
    public static String decode(String value, String key) {
        return value;
    }

    public static String get(String value, String key) {
        return value;
    }

    public static String resolve(String value, String key) {
        return value;
    }

    public static String join(String value, String key) {
        return value;
    }

    public static String format(String value, String key) {
        return value;
    }

    public static String a(String value, String key) {
        return value;
    }

    public static String pick(String value, String key) {
        return value;
    }

    public static String describe(String value, String key) {
        return value;
    }

    public static String lookup(String value, String key) {
        return value;
    }

    public static String text(String value, String key) {
        return value;
    }

    public static String getString(String value, String key) {
        return value;
    }

    public static String orDefault(String value, String key) {
        return value;
    }

    public static String concat(String value, String key) {
        return value;
    }

    public static String getMessage(String value, String key) {
        return value;
    }

    public static String key(String value, String key) {
        return value;
    }

    public static String record(String value, String key) {
        return value;
    }

    public static String buildMessage(String value, String key) {
        return value;
    }

    /**
     * Kotlin's trimIndent drops a blank first and last line and removes the smallest common
     * indent, so "\n  a\n    b\n" becomes "a\n  b".
     */
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
