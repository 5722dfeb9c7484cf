package unnamed;

import android.util.Log;

/** Logging to android.util.Log under the names the code calls. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String prefix, Object value, String tag, Throwable error) {
        Log.e(tag, prefix + value, error);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void println(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
