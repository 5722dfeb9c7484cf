package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's default shared preferences and the Pro alias. */
public final class Prefs {
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean isPremium() {
        return SubscriptionManager.subscribed;
    }

    /** The camera's capture speed (0.5-2.0x). */
    public static float speed() {
        return PlaybackSettings.getSpeed();
    }

    public static void setSpeed(float speed) {
        PlaybackSettings.setSpeed(speed);
    }

    /** The capture timer: 0 off, 1 three, 2 five, 3 ten seconds. */
    public static int countdownMode() {
        return AppDataStore.getIntByName(StringCipher.decode("", ""), 0);
    }

    /** Whether video records the microphone. */
    public static boolean isMicrophoneOn() {
        return PlaybackSettings.isMuted();
    }

    public static void setMicrophoneOn(boolean on) {
        PlaybackSettings.setFlag(on);
    }

    /** Whether the camera skips the microphone permission (checks camera and storage only). */
    public static boolean isRecordAudioEnabled() {
        return AppDataStore.getBooleanByName(StringCipher.decode("", ""), false);
    }

    /** Whether the speed guide is still to be shown. */
    public static boolean isSpeedGuidePending() {
        return PlaybackSettings.isPreloadEnabled();
    }
}
