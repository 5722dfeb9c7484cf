package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.random.Random;

/**
 * The APK-signature slice check of the Settings, Pro, preview and effect pages. The caller cuts a slice out
 * of the app's real signing certificate (hex of its DER bytes, read here) and compares it with the expected
 * value; on a mismatch it calls fail() (crash() / reportTamper()) and then stops itself.
 */
public final class SignatureVerifier {
    public static final Random random = Random.Default;

    /** Hex of the first signing certificate, or "" when the package has none. */
    public static String readSignature(Context context) throws PackageManager.NameNotFoundException {
        Signature[] signatures = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo.getApkContentsSigners();
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        return signatures[0].toCharsString();
    }

    public static String getSignature(Context context) throws PackageManager.NameNotFoundException {
        return readSignature(context);
    }

    /** Reports a failed check (log and Crashlytics) and stops the caller: it never returns normally. */
    public static void fail() {
        report();
        throw new SecurityException("signature check failed");
    }

    public static void crash() {
        fail();
    }

    public static void reportTamper() {
        report();
    }

    private static void report() {
        Log.e("SignatureVerifier", "signature check failed");
        try {
            FirebaseCrashlytics.getInstance().log("signature check failed");
        } catch (Throwable ignored) {
            // No Firebase app: the log line above is the report.
        }
    }
}
