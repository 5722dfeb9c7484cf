package unnamed;

import android.util.Log;

/** Logging to android.util.Log under the names the code calls. */
public final class AppLogger {
    /** Media engine logs (MyApp turns them off). */
    public static boolean enabled;

    /** Whether the debug log lines that cost something to build are written. */
    public static boolean debugEnabled;

    private AppLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
