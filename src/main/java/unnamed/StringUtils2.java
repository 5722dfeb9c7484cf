package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin string functions (kotlin.text) for Java callers, and a string-hiding call. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** {@code mask} is Kotlin's default-argument mask: the search starts at the last index. */
    public static int lastIndexOf(int mask, CharSequence text, String other) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** String-hiding call: returns its first argument as given (nothing is decoded here). */
    public static String translate(String value, String key) {
        return value;
    }
}
