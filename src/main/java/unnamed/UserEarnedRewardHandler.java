package unnamed;

import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** The rewarded ad was watched through: the slot's callback gets the reward. */
public final class UserEarnedRewardHandler implements OnUserEarnedRewardListener {
    public final Context context;
    public final RewardedAdManager2 manager;

    public UserEarnedRewardHandler(Context context, RewardedAdManager2 manager) {
        this.context = context;
        this.manager = manager;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Logger4.log(3, manager.getLogTag(), "onUserEarnedReward");
        RewardedAdManager2.RewardCallback callback = manager.listener;
        if (callback != null) {
            callback.onRewarded();
        }
    }
}
