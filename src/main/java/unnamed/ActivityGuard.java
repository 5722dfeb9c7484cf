package unnamed;

import android.app.Activity;

/**
 * The integrity step the effect pages run beside the signature slice check: an app whose signing
 * certificate can't be read is reported (SignatureVerifier.reportTamper); the page goes on.
 */
public final class ActivityGuard {
    public static void check(Activity activity) {
        try {
            if (SignatureVerifier.readSignature(activity).isEmpty()) {
                SignatureVerifier.reportTamper();
            }
        } catch (Exception e) {
            SignatureVerifier.reportTamper();
        }
    }
}
