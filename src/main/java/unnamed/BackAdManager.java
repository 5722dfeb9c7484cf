package unnamed;

import android.app.Activity;

import com.video.timewarp.ad.InterstitialSlot;

/** The interstitial shown when the result screen is left by its back button; a miss asks for the next one. */
public final class BackAdManager extends InterstitialSlot {
    public static final BackAdManager INSTANCE = new BackAdManager();

    private BackAdManager() {
    }

    @Override
    public boolean show(Activity activity) {
        boolean shown = super.show(activity);
        if (!shown) {
            load(activity);
        }
        return shown;
    }
}
