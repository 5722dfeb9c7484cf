package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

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
        Signature[] signatures = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo.getApkContentsSigners();
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        return signatures[0].toCharsString();
    }

    /** Reports a failed check (log and Crashlytics); the caller then stops. */
    public static void fail() {
        Log.e("AppIntegrity", "signature check failed");
        try {
            FirebaseCrashlytics.getInstance().log("signature check failed");
        } catch (Throwable ignored) {
            // No Firebase app: the log line above is the report.
        }
    }
}
