/*
 * Static forwarders to android.util.Log, plus two process-wide flags. Several names map to the
 * same level: d, debug, log and print write debug lines; e, error and logError write errors, with
 * a stack trace when a throwable is passed; warn writes a warning; the overloads of log and
 * logLevel that take a priority pass it to Log.println.
 */
package unnamed;

import android.util.Log;

/** Logging to android.util.Log under the names the code calls. */
public final class AppLogger2 {
    private AppLogger2() {
    }

    /** Crash reporting is set up (release version names only). */
    public static boolean initialized;
    /** Debug logging (debug builds: build_time == 1). */
    public static boolean enabled;

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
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

    /**
     * The priority is one of Log's level constants such as Log.DEBUG; the two flags above are not
     * checked by any of these methods.
     */
    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logLevel(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void print(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
