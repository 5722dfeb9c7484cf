/*
 * Static pass-throughs to android.util.Log, with the tag as the first or last argument depending
 * on the method.
 */
package unnamed;

import android.util.Log;

/** Logging to android.util.Log under the names the code calls. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void errorMessage(String prefix, Object value, String tag) {
        Log.e(tag, prefix + value);
    }

    /**
     * Writes prefix + value at the given Log priority; errorMessage does the same at error level.
     */
    public static void logConcat(int priority, String prefix, Object value, String tag) {
        Log.println(priority, tag, prefix + value);
    }
}
