package unnamed;

import android.util.Log;

/** Logs an error with a message prefix. */
public final class ErrorLogger {
    public static void logError(String prefix, String message, String tag, Throwable error) {
        Log.e(tag, prefix + message, error);
    }
}
