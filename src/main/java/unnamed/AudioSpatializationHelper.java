/*
 * Sets the spatialization behavior of the caller's audio attributes builder to 0.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioSpatializationHelper {
    public static void disableSpatialization(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(0);
    }
}
