/*
 * Receives AdMob's paid-event callback for a rewarded ad and writes one fixed line to Logger4
 * under the tag RewardedAdManager.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

/** Logs the revenue AdMob reports for a shown rewarded ad. */
public final class PaidEventListener implements OnPaidEventListener {
    public final Context context;
    public final RewardedAd rewardedAd;

    public PaidEventListener(Context context, RewardedAd rewardedAd) {
        this.context = context;
        this.rewardedAd = rewardedAd;
    }

    /**
     * Each call logs the same text, whatever the AdValue holds.
     */
    @Override
    public void onPaidEvent(AdValue adValue) {
        Logger4.log(3, "RewardedAdManager", "onPaidEvent");
    }
}
