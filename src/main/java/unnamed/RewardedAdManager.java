/*
 * Holds a loaded rewarded ad, shows it for an activity and tears it down, reporting a failed show
 * to the inherited ad event listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

public abstract class RewardedAdManager extends AdManagerBase {
    public RewardedAd rewardedAd;
    public RewardedAdManager2.RewardCallback listener;

    /**
     * Detaches the full-screen callback before dropping the reference, then marks the manager not
     * loaded. A repeat call only resets loaded.
     */
    public final void destroyAd() {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(null);
            this.rewardedAd = null;
        }
        loaded = false;
    }

    public final void showAd(Activity context) {
        Context applicationContext = context.getApplicationContext();
        try {
            RewardedAd rewardedAd = this.rewardedAd;
            if (rewardedAd != null) {
                // With no ad loaded, nothing is shown and no listener is told.
                rewardedAd.show(context, new UserEarnedRewardHandler(applicationContext, (RewardedAdManager2) this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // When show throws, the ad is freed and then onAdShown(false) is reported.
            destroyAd();
            AdEventListener adListener = this.adEventListener;
            if (adListener != null) {
                adListener.onAdShown(false);
            }
            e.printStackTrace();
        }
    }
}
