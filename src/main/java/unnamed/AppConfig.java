package unnamed;

import android.os.Handler;

import com.video.timewarp.MyApp;

/** App-wide switches read from the ad config, and the main-thread handler. */
public final class AppConfig {
    public static final Handler mainHandler = MainHandler.MAIN_HANDLER;

    /** Whether an effect may be unlocked by watching a rewarded ad (the config key is erased). */
    public static boolean isRewardAdEnabled() {
        return AdConfig.isEnabled(MyApp.appContext, "my_ad_config", StringCipher.decode("", ""));
    }
}
