/*
 * Static wrappers over Kotlin string functions, a warning-log helper that joins two strings into
 * the message, and a listener event whose invoke only dereferences its argument.
 */
package unnamed;

public final class StringHelper implements androidx.media3.common.util.ListenerSet.Event {
    public static String concat(String a, String b) { return a + b; }

    /** Kotlin's String.equals(other, ignoreCase). */
    public static boolean matches(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }

    /** Kotlin's String.replace(old, new) (every occurrence). */
    public static String replace(String str, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(str, oldValue, newValue, false);
    }

    /** Kotlin's String.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(str, prefix, ignoreCase);
    }

    public static void logEvent(String a, String b, String c) {
        // The third argument is passed first to AppLog.logWarning, followed by a and b joined into
        // one message.
        AppLog.logWarning(c, new StringBuilder(a).append(b).toString());
    }

    @Override
    public void invoke(Object p1) {
        // Calling getClass throws NullPointerException on null, so a null argument is the only
        // case that has an effect.
        p1.getClass();
    }
}
