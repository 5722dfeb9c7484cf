package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.random.Random;

/**
 * The APK-signature slice check of the AI loading page. The caller cuts a slice out of the app's
 * real signing certificate (hex of its DER bytes, read here) and compares it with the expected
 * value; on a mismatch it calls fail() and then stops itself.
 */
public final class AppIntegrity {
    public static final Random random = Random.Default;

    private AppIntegrity() {
    }

    /** Hex of the first signing certificate, or "" when the package has none. */
    public static String getSignature(Context context) throws PackageManager.NameNotFoundException {
        return FirstCheck.readSignature(context);
    }

    /** Reports a failed check (log and Crashlytics); the caller then stops. */
    public static void fail() {
        FirstCheck.fail();
    }
}
