package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.random.Random;

/**
 * The APK-signature slice check of the camera's local music list. The caller cuts a slice out of the app's real signing
 * certificate (hex of its DER bytes, as SignatureVerifier reads it) and compares it with the
 * expected value; on a mismatch it calls fail() and then stops itself.
 */
public final class HashVerifier {
    public static final Random random = Random.Default;

    public static String getHash(Context context) throws PackageManager.NameNotFoundException {
        return SignatureVerifier.readSignature(context);
    }

    /** Reports a failed check (log and Crashlytics); the caller then stops. */
    public static void fail() {
        Log.e("HashVerifier", "signature check failed");
        try {
            FirebaseCrashlytics.getInstance().log("signature check failed");
        } catch (Throwable ignored) {
            // No Firebase app: the log line above is the report.
        }
    }
}
