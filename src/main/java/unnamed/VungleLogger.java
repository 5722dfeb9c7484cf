package unnamed;

import android.util.Log;

import com.vungle.ads.internal.protos.Sdk;

/** Vungle's error logger (SDK not served): the SDK reports the error to its server; here it is only written to the Android log. */
public final class VungleLogger {
    private VungleLogger() {
    }

    public static void logError(Sdk.SDKError.Reason reason, String message, LogEntry logEntry) {
        Log.e("VungleLogger", reason + " (" + reason.getNumber() + "): " + message
                + (logEntry != null ? " [" + logEntry.tag + "]" : ""));
    }
}
