/*
 * Sets the allowed capture policy on an AudioAttributes.Builder; the underlying call needs API
 * level 29 or higher.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {
    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
