package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.random.Random;

/**
 * The APK-signature slice check of the online music pages. The caller cuts a slice out of the app's real signing
 * certificate (hex of its DER bytes, as SignatureVerifier reads it) and compares it with the
 * expected value; on a mismatch it calls fail() and then stops itself.
 */
public final class IntegrityGuard {
    public static final Random random = Random.Default;

    public static String describe(Context context) throws PackageManager.NameNotFoundException {
        return SignatureVerifier.readSignature(context);
    }

    /** The page's host must be attached before the page goes on. */
    public static void verify(Object host) {
        if (host == null) {
            throw new NullPointerException("host");
        }
    }

    /** Reports a failed check (log and Crashlytics); the caller then stops. */
    public static void fail() {
        Log.e("IntegrityGuard", "signature check failed");
        try {
            FirebaseCrashlytics.getInstance().log("signature check failed");
        } catch (Throwable ignored) {
            // No Firebase app: the log line above is the report.
        }
    }
}
