/*
 * Pairs methods that never read key with thin forwards to Kotlin's StringsKt, so that Java callers
 * get the ignoreCase variants and the blank check. No state is kept, and the private constructor
 * blocks instances.
 */
package unnamed;

import kotlin.text.StringsKt;

/** String-hiding calls (each returns its first argument as given: nothing is decoded here) and plain string helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The result is value itself, null included, and key may be anything because it is never read;
     * the same holds for every two-string method down to build.
     */
    public static String decrypt(String value, String key) {
        return value;
    }

    public static String decode(String value, String key) {
        return value;
    }

    public static String get(String value, String key) {
        return value;
    }

    public static String message(String value, String key) {
        return value;
    }

    public static String format(String value, String key) {
        return value;
    }

    public static String join(String value, String key) {
        return value;
    }

    public static String resolve(String value, String key) {
        return value;
    }

    public static String build(String value, String key) {
        return value;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /**
     * equals, equalsIgnoreCase and equalsText make the same call, so only the ignoreCase argument
     * decides case folding, whatever the method is called.
     */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Always case-sensitive, because false is passed: replace("aA", "a", "b") gives "bA".
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * Only the length is checked, so "  " counts as not empty here even though isBlank below
     * treats it as blank, and a null text throws NullPointerException.
     */
    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
