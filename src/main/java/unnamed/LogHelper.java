/*
 * Static wrappers over android.util.Log, each making one call. Several take the tag last, along
 * with a prefix and a value joined by string concatenation, so a null value prints as null.
 */
package unnamed;

import android.util.Log;

/** Logging to android.util.Log under the names the code calls. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debugWithPrefix(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void log(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    /**
     * priority is a Log level such as Log.DEBUG or Log.WARN, passed straight to Log.println.
     */
    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void log(int priority, String prefix, Object value, String tag) {
        Log.println(priority, tag, prefix + value);
    }

    /**
     * logIndexed and logValue behave alike: the int is appended after the prefix, so the prefix
     * "count=" with 3 logs count=3.
     */
    public static void logIndexed(int value, int priority, String prefix, String tag) {
        Log.println(priority, tag, prefix + value);
    }

    public static void logValue(int value, int priority, String prefix, String tag) {
        Log.println(priority, tag, prefix + value);
    }

    public static void logWithMessage(int priority, String prefix, Object value, String tag) {
        Log.println(priority, tag, prefix + value);
    }

    public static void warn(int value, String prefix, String tag) {
        Log.w(tag, prefix + value);
    }
}
