package unnamed;

import com.video.timewarp.MyApp;

public final class PlaybackSettings {

    public static boolean isSkipIntro() {
        AppScope scope = MyApp.appScope;
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, true);
    }

    public static boolean isMuted() {
        AppScope scope = MyApp.appScope;
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, true);
    }

    public static boolean isLooping() {
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, false);
    }

    public static String getUserAgent() {
        String key = Strings.join("", "");
        return AppDataStore.getString(key, "");
    }

    public static boolean isAutoPlay() {
        AppScope scope = MyApp.appScope;
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, true);
    }

    public static int getMaxBitrate() {
        AppScope scope = MyApp.appScope;
        String key = Strings.join("", "");
        return AppDataStore.getInt(key, 0);
    }

    public static boolean isHardwareDecode() {
        AppScope scope = MyApp.appScope;
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, true);
    }

    public static boolean isSubtitlesEnabled() {
        AppScope scope = MyApp.appScope;
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, true);
    }

    public static float getSpeed() {
        AppScope scope = MyApp.appScope;
        String key = Strings.join("", "");
        Float speed = (Float) AppDataStore.get(new PreferenceSet.Key<>(key));
        if (speed != null) {
            return speed.floatValue();
        }
        return 1.0f;
    }

    public static boolean isFullscreen() {
        AppScope scope = MyApp.appScope;
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, true);
    }

    public static int getVolumeLevel() {
        String key = Strings.join("", "");
        return AppDataStore.getInt(key, 0);
    }

    public static long getLastUpdateTime() {
        AppScope scope = MyApp.appScope;
        String key = Strings.join("", "");
        return AppDataStore.getLong(key);
    }

    public static boolean isShowControls() {
        AppScope scope = MyApp.appScope;
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, true);
    }

    static {
        Strings.join("", "");
    }

    public static long timestamp = -1;
    public static int bufferSize = -1;
    public static int pendingCount = -1;
    public static int pendingMode = -1;

    public static void resetPlayback() {
        BooleanPreferenceWriter.write("", "", AppDataStore.INSTANCE, true);
    }

    public static void setFlag(Boolean value) {
        AppScope scope = MyApp.appScope;
        String key = Strings.join("", "");
        AppDataStore.put(PreferenceKeysKt.booleanKey(key), value);
    }

    public static void clearCache() {
        AppScope scope = MyApp.appScope;
        BooleanPreferenceWriter.write("", "", AppDataStore.INSTANCE, false);
    }

    public static void setTimestamp(long id, boolean enabled) {
        AppScope scope = MyApp.appScope;
        String key = Strings.join("", "") + id;
        AppDataStore.putBoolean(key, enabled);
    }

    public static void setSpeed(float speed) {
        AppScope scope = MyApp.appScope;
        String key = Strings.join("", "");
        AppDataStore.put(new PreferenceSet.Key<>(key), speed);
    }

    public static void setBufferSize(int i) {
        AppScope scope = MyApp.appScope;
        IntPreferenceWriter.write("", "", AppDataStore.INSTANCE, i);
    }

    public static boolean isDebugEnabled() {
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, false);
    }

    public static int getTimeoutSeconds() {
        String key = Strings.join("", "");
        return AppDataStore.getInt(key, 0);
    }

    public static boolean isNightMode() {
        AppScope scope = MyApp.appScope;
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, true);
    }

    public static boolean isPreloadEnabled() {
        AppScope scope = MyApp.appScope;
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, true);
    }

    public static int getRetryCount() {
        AppScope scope = MyApp.appScope;
        String key = Strings.join("", "");
        return AppDataStore.getInt(key, 0);
    }

    public static boolean isAutoRotate() {
        AppScope scope = MyApp.appScope;
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, true);
    }

    public static boolean isCompactLayout() {
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, false);
    }

    public static boolean isLowPowerMode() {
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, false);
    }

    public static void setBufferLimit(int i) {
        AppScope scope = MyApp.appScope;
        IntPreferenceWriter.write("", "", AppDataStore.INSTANCE, i);
    }

    public static boolean isAnalyticsEnabled() {
        AppScope scope = MyApp.appScope;
        return BooleanPreferenceReader.read("", "", AppDataStore.INSTANCE, true);
    }
}
