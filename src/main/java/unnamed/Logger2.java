package unnamed;

import android.util.Log;

/** The media engine's logging to android.util.Log under the names the code calls. */
public final class Logger2 {
    /** Whether the engine's verbose logs are built at all. */
    public static boolean enabled;

    private Logger2() {
    }

    /** The ids the ads SDK logs under (AppStartupTask: "undefined" when none were found). */
    public static void register(String primaryId, String secondaryId, android.content.Context context) {
        Log.i("SdkStartup", "ids " + primaryId + " / " + secondaryId);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
