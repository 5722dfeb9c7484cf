/*
 * Static pass-throughs to android.util.Log, one call per method, with many aliases for the same
 * level. d, debug, log, logMessage and write log at debug level. error, logError and the throwable
 * variants log at error, info and logInfo at info, and warn at warn. Nothing is filtered or
 * buffered here.
 */
package unnamed;

import android.util.Log;

/** Logging to android.util.Log under the names the code calls. */
public final class Logger4 {
    private Logger4() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * e, errorWithThrowable, exception, logException and the three-argument error and logError all
     * pass the throwable, so its stack trace is logged with the message.
     */
    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void errorWithThrowable(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void exception(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * priority takes a Log level constant; println below does the same.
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

    public static void logException(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logMessage(String tag, String message) {
        Log.d(tag, message);
    }

    public static void println(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Warning with a throwable, whose stack trace follows the message.
     */
    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void write(String tag, String message) {
        Log.d(tag, message);
    }
}
