/*
 * Wraps Android Log so that every call is serialized on LOCK. When a Throwable is given, its stack
 * trace is appended under the message. create returns a new LoggerImpl.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.net.UnknownHostException;

public final class Logger5 implements LoggerFactory {
    public static final Object LOCK = new Object();

    public static void logDebug(String tag, String message) {
        synchronized (LOCK) {
            Log.d(tag, formatMessage(message, null));
        }
    }

    public static void logError(String tag, String message) {
        synchronized (LOCK) {
            Log.e(tag, formatMessage(message, null));
        }
    }

    public static void logInfo(String tag, String message) {
        synchronized (LOCK) {
            Log.i(tag, formatMessage(message, null));
        }
    }

    public static void logWarning(String tag, String message) {
        synchronized (LOCK) {
            Log.w(tag, formatMessage(message, null));
        }
    }

    public static void logError(String tag, String message, @Nullable Throwable throwable) {
        synchronized (LOCK) {
            Log.e(tag, formatMessage(message, throwable));
        }
    }

    public static void logWarning(String tag, String message, @Nullable Throwable throwable) {
        synchronized (LOCK) {
            Log.w(tag, formatMessage(message, throwable));
        }
    }

    /**
     * Returns the message unchanged when throwable is null or its trace text is empty. Otherwise
     * the trace, with each line break followed by two spaces, is added after the message through
     * MessageBuilder, with a trailing newline. Example: the trace "E: x\n\tat A" becomes "E: x\n
     * at A".
     */
    public static String formatMessage(String message, @Nullable Throwable throwable) {
        String stackTrace;
        if (throwable != null) {
            Object obj = LOCK;
            // Locking LOCK again here works because Java monitors are reentrant, and the log
            // methods already hold LOCK when they call this.
            synchronized (obj) {
                // A missing network is reported in one line instead of a full stack trace.
                Throwable cause = throwable;
                // Walks the cause chain. Any UnknownHostException link selects the one-line text.
                // Otherwise the loop stops at a null cause and uses the outer throwable's full
                // trace.
                while (true) {
                    if (cause == null) {
                        stackTrace = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
                        break;
                    }
                    if (cause instanceof UnknownHostException) {
                        stackTrace = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        } else {
            stackTrace = null;
        }
        if (TextUtils.isEmpty(stackTrace)) {
            return message;
        }
        String replace = stackTrace.replace("\n", "\n  ");
        return MessageBuilder.start(message, "\n  ").append(replace).append('\n').toString();
    }

    @Override
    public Object create() {
        return new LoggerImpl();
    }
}
