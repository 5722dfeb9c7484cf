package unnamed;

import android.media.AudioAttributes;

public final class AudioCapturePolicyHelper {

    /**
     * Configures an audio capture policy that allows the audio to be captured by any app.
     *
     * @param audioAttributesBuilder the [AudioAttributes.Builder] to configure the capture policy on
     */
    public static void allowCaptureByAll(AudioAttributes.Builder audioAttributesBuilder) {
        // Only changes the builder; the policy applies to AudioAttributes built from it later.
        // Requires API level 29.
        audioAttributesBuilder.setAllowedCapturePolicy(
                AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
