package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.random.Random;

/**
 * The APK-signature slice check of the camera, the online music list and the result page's pro card. The caller cuts a slice out of the app's real signing
 * certificate (hex of its DER bytes, as SignatureVerifier reads it) and compares it with the
 * expected value; on a mismatch it calls fail(), which throws.
 */
public final class SignatureChecker {
    public static final Random random = Random.Default;

    public static String getSignature(Context context) throws PackageManager.NameNotFoundException {
        return SignatureVerifier.readSignature(context);
    }

    /** Reports a failed check (log and Crashlytics) and stops the caller: it never returns normally. */
    public static void fail() {
        Log.e("SignatureChecker", "signature check failed");
        try {
            FirebaseCrashlytics.getInstance().log("signature check failed");
        } catch (Throwable ignored) {
            // No Firebase app: the log line above is the report.
        }
        throw new SecurityException("signature check failed");
    }
}
