package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

/** The one rewarded-ad slot (unlock by ad): loads through AdMob, tells its RewardCallback what happens. */
public final class RewardedAdManager2 extends RewardedAdManager {
    /** Google's public test unit for rewarded ads (the app's own id is not in the code). */
    public static final String AD_UNIT = "ca-app-pub-3940256099942544/5224354917";

    public static final RewardedAdManager2 instance = new RewardedAdManager2();

    public boolean loading;

    /** Hears the slot's events and, when the user watched the ad through, the reward. */
    public abstract static class RewardCallback extends AdEventListener {
        public void onRewarded() {
        }
    }

    public String getLogTag() {
        return "RewardedAdManager";
    }

    public String getTag() {
        return getLogTag();
    }

    public void load(Context context) {
        if (loading || rewardedAd != null || SubscriptionManager.subscribed) {
            return;
        }
        loading = true;
        AdEventListener adListener = listener;
        if (adListener != null) {
            adListener.onAdRequested(context);
        }
        RewardedAd.load(context, AD_UNIT, new AdRequest.Builder().build(),
                new RewardedAdLoadListener(context, new FullScreenAdCallback(context)));
    }

    /** A failed load leaves no ad behind. */
    public void handleLoadFailure() {
        rewardedAd = null;
        loaded = false;
    }

    public void clearAd() {
        destroyAd();
    }

    /** The shown ad is used up: the next one is asked for. */
    public void reload(Context context) {
        clearAd();
        load(context.getApplicationContext());
    }
}
