/*
 * Reacts to rewarded ad load results by updating the shared RewardedAdManager2.instance. A failure
 * clears its loading flag, runs handleLoadFailure and passes the error message to its listener. A
 * success attaches the full-screen callback given at construction, stores the ad, clears the
 * loading flag, calls the listener's onAdLoading with the stored context and registers a
 * PaidEventListener on the ad.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
  public RewardedAdLoadListener(Context context, FullScreenAdCallback fullScreenCallback) {
    super();
    RewardedAdManager2 manager = RewardedAdManager2.instance;
    this.context = context;
    this.fullScreenCallback = fullScreenCallback;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError adError) {
    Intrinsics.checkNotNull(adError, "adError");
    super.onAdFailedToLoad(adError);
    final RewardedAdManager2 manager = RewardedAdManager2.instance;
    // Cleared before handleLoadFailure and the listener run, so both see no load in progress.
    manager.loading = false;
    manager.handleLoadFailure();
    AdEventListener listener = manager.listener;
    if (listener != null) {
      listener.onAdFailed(adError.getMessage());
    }

    final String msg = manager.getLogTag() + " errorCode " + adError.getCode() + " onRewardedAdFailedToLoad: " + adError.getMessage();
    Intrinsics.checkNotNull(msg, "msg");
  }

  @Override
  public final void onAdLoaded(RewardedAd rewardedAd) {
    final RewardedAd rewardedAd1 = rewardedAd;
    final RewardedAdManager2 manager = RewardedAdManager2.instance;
    Intrinsics.checkNotNull(rewardedAd1, "rewardedAd");
    super.onAdLoaded(rewardedAd1);
    // Immersive mode is turned on only from API level 35 up.
    if (Build.VERSION.SDK_INT >= 35) {
      rewardedAd1.setImmersiveMode(true);
    }

    // The callback is attached before the ad is stored in the manager, so it is already in place
    // for any show made through manager.rewardedAd.
    rewardedAd1.setFullScreenContentCallback(this.fullScreenCallback);
    manager.rewardedAd = rewardedAd1;
    manager.loading = false;
    final AdEventListener listener = manager.listener;
    final Context ctx = this.context;

    String msg;
    if (listener != null) {
      listener.onAdLoading(ctx);
    }

    msg = manager.getLogTag() + " onRewardedAdLoaded";
    Intrinsics.checkNotNull(msg, "msg");
    rewardedAd1.setOnPaidEventListener(new PaidEventListener(ctx, rewardedAd1));
  }

  public final Context context;
  public final FullScreenAdCallback fullScreenCallback;
}
