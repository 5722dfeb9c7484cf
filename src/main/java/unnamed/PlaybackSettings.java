/*
 * Static accessors that read and write single app preferences in AppDataStore. Booleans go through
 * BooleanPreferenceReader and BooleanPreferenceWriter, while ints, a long and a float go straight
 * to AppDataStore. A few counters live only in public static fields. The methods keep no state of
 * their own between calls, so each call sees whatever the store holds at that moment. The five
 * tip-pending methods at the end add no logic and return the result of another getter.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import com.video.timewarp.MyApp;

public final class PlaybackSettings {

    /**
     * Most boolean getters pass true as the final argument to BooleanPreferenceReader.read.
     * isLooping, isDebugEnabled, isReturningUser, isLanguageSyncEnabled, isRestrictedRegion,
     * isCompactLayout and isLowPowerMode pass false there instead.
     */
    public static boolean isSkipIntro() {
        MyApp.Companion scope = MyApp.Companion;
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, true);
    }

    public static boolean isMuted() {
        MyApp.Companion scope = MyApp.Companion;
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, true);
    }

    public static boolean isLooping() {
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, false);
    }

    public static String getUserAgent() {
        String key = Strings.join("", "");
        return AppDataStore.getString(key, "");
    }

    public static boolean isAutoPlay() {
        MyApp.Companion scope = MyApp.Companion;
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, true);
    }

    public static boolean isEnabled() {
        MyApp.Companion scope = MyApp.Companion;
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, true);
    }

    /**
     * The int getters pass 0 to AppDataStore.getInt as the fallback for a key with no stored
     * value.
     */
    public static int getMaxBitrate() {
        MyApp.Companion scope = MyApp.Companion;
        String key = Strings.join("", "");
        return AppDataStore.getInt(key, 0);
    }

    public static boolean isHardwareDecode() {
        MyApp.Companion scope = MyApp.Companion;
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, true);
    }

    public static boolean isSubtitlesEnabled() {
        MyApp.Companion scope = MyApp.Companion;
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, true);
    }

    public static float getSpeed() {
        MyApp.Companion scope = MyApp.Companion;
        String key = Strings.join("", "");
        // Only a stored Float is used; a missing entry, or one of another type such as an Integer
        // written under the same key, makes getSpeed return 1.0f.
        Float speed = AppDataStore.getOrNull(new Preferences.Key<>(key)) instanceof Float stored ? stored : null;
        if (speed != null) {
            return speed.floatValue();
        }
        return 1.0f;
    }

    public static boolean isFullscreen() {
        MyApp.Companion scope = MyApp.Companion;
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, true);
    }

    public static int getVolumeLevel() {
        String key = Strings.join("", "");
        return AppDataStore.getInt(key, 0);
    }

    public static long getLastUpdateTime() {
        MyApp.Companion scope = MyApp.Companion;
        String key = Strings.join("", "");
        return AppDataStore.getLong(key);
    }

    public static boolean isShowControls() {
        MyApp.Companion scope = MyApp.Companion;
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, true);
    }

    static {
        Strings.join("", "");
    }

    /**
     * Public mutable statics shared by all code in the process. They start at -1 and, unlike the
     * accessors above, live only in memory, so they return to -1 when the process restarts.
     */
    public static long timestamp = -1;
    public static int bufferSize = -1;
    public static int pendingCount = -1;
    public static int pendingMode = -1;
    public static int pendingIndex = -1;
    public static int state = -1;

    public static void resetPlayback() {
        BooleanPreferenceWriter.write("", "", AppDataStore.instance, true);
    }

    public static void setFlag(Boolean value) {
        MyApp.Companion scope = MyApp.Companion;
        String key = Strings.join("", "");
        AppDataStore.put(PreferenceKeysKt.booleanKey(key), value);
    }

    public static void clearCache() {
        MyApp.Companion scope = MyApp.Companion;
        BooleanPreferenceWriter.write("", "", AppDataStore.instance, false);
    }

    public static void setTimestamp(long id, boolean enabled) {
        MyApp.Companion scope = MyApp.Companion;
        // Appending the id gives each id its own entry: id 42 stores under the joined name
        // followed by "42", so different ids do not overwrite each other.
        String key = Strings.join("", "") + id;
        AppDataStore.putBoolean(key, enabled);
    }

    public static void setSpeed(float speed) {
        MyApp.Companion scope = MyApp.Companion;
        String key = Strings.join("", "");
        // Stored as a Float through a typed Preferences.Key, which is the only type getSpeed
        // accepts when reading it back.
        AppDataStore.put(new Preferences.Key<>(key), speed);
    }

    public static void setBufferSize(int i) {
        MyApp.Companion scope = MyApp.Companion;
        IntPreferenceWriter.write("", "", AppDataStore.instance, i);
    }

    public static boolean isDebugEnabled() {
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, false);
    }

    public static int getTimeoutSeconds() {
        String key = Strings.join("", "");
        return AppDataStore.getInt(key, 0);
    }

    public static boolean isNightMode() {
        MyApp.Companion scope = MyApp.Companion;
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, true);
    }

    public static boolean isPreloadEnabled() {
        MyApp.Companion scope = MyApp.Companion;
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, true);
    }

    public static int getRetryCount() {
        MyApp.Companion scope = MyApp.Companion;
        String key = Strings.join("", "");
        return AppDataStore.getInt(key, 0);
    }

    public static boolean isReturningUser() {
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, false);
    }

    public static boolean isLanguageSyncEnabled() {
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, false);
    }

    public static boolean isRestrictedRegion() {
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, false);
    }

    public static void markProDialogShown() {
        BooleanPreferenceWriter.write("", "", AppDataStore.instance, true);
    }

    public static boolean isAutoRotate() {
        MyApp.Companion scope = MyApp.Companion;
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, true);
    }

    public static boolean isCompactLayout() {
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, false);
    }

    public static boolean isLowPowerMode() {
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, false);
    }

    public static void setBufferLimit(int i) {
        MyApp.Companion scope = MyApp.Companion;
        IntPreferenceWriter.write("", "", AppDataStore.instance, i);
    }

    /** The value setBufferLimit stored (the music pages' guide step). */
    public static int getBufferLimit() {
        // Reads through AppDataStore.getIntByName rather than the IntPreferenceWriter path used
        // for writing, with 0 passed as the fallback.
        return AppDataStore.getIntByName(Strings.join("", ""), 0);
    }

    public static boolean isAnalyticsEnabled() {
        MyApp.Companion scope = MyApp.Companion;
        return BooleanPreferenceReader.read("", "", AppDataStore.instance, true);
    }

    // The effect chooser's names for the camera guide's pending steps (2 to 6).
    public static boolean isSpeedTipPending() {
        // Returns exactly what isSkipIntro returns, so any change to isSkipIntro's stored value or
        // default changes this result too. The four methods below follow the same pattern with
        // their own getters.
        return isSkipIntro();
    }

    public static boolean isModeTipPending() {
        return isPreloadEnabled();
    }

    public static boolean isSwitchTipPending() {
        return isHardwareDecode();
    }

    public static boolean isSaveTipPending() {
        return isAnalyticsEnabled();
    }

    public static boolean isEffectTipPending() {
        return isFullscreen();
    }
}
