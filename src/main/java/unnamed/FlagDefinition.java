/*
 * Writes the ads SDK start-up's messages to Logcat under the one tag "SdkStartup", at error,
 * warning or debug level; the source argument is not used in the text.
 */
package unnamed;

import android.util.Log;

/** The ads SDK start-up's log (AppStartupTask). */
public final class FlagDefinition {
    public static void logError(Object source, String message) {
        Log.e("SdkStartup", message);
    }

    public static void logWarning(Object source, String message) {
        Log.w("SdkStartup", message);
    }

    public static void log(Object source, String message) {
        Log.d("SdkStartup", message);
    }

    public static void debug(String message) {
        Log.d("SdkStartup", message);
    }

    public static void warn(Object source, String message) {
        Log.w("SdkStartup", message);
    }
}
