/*
 * Relays full-screen ad content events from the Google Mobile Ads SDK to the AdEventListener held
 * by the RewardedAdManager2 singleton. Dismissal and failure to show both clear the manager's
 * current ad before the listener is notified. A click also makes the manager reload with the
 * stored context. Every handler reads RewardedAdManager2.instance afresh and skips the listener
 * call when the listener is null.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final Context context;

    /**
     * Only the context is kept, and onAdClicked passes it to reload.
     */
    public FullScreenAdCallback(Context context) {
        RewardedAdManager2 manager = RewardedAdManager2.instance;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        RewardedAdManager2 manager = RewardedAdManager2.instance;
        AdEventListener adCallback = manager.listener;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }

        // Reload runs after the listener is told, and it runs whether or not a listener is set.
        manager.reload(this.context);
        Intrinsics.checkNotNullParameter(manager.getTag().concat(" onAdClicked"), "msg");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        RewardedAdManager2 manager = RewardedAdManager2.instance;
        // The ad is cleared before notifying, so a listener that asks the manager for an ad during
        // onAdDismissed finds none.
        manager.clearAd();
        AdEventListener adCallback = manager.listener;
        if (adCallback != null) {
            adCallback.onAdDismissed();
        }

        Intrinsics.checkNotNullParameter(manager.getTag().concat(" onAdDismissedFullScreenContent"), "msg");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        super.onAdFailedToShowFullScreenContent(error);
        RewardedAdManager2 manager = RewardedAdManager2.instance;
        // A failed show reaches the listener as onAdDismissed rather than onAdFailed, so callers
        // go down the same end-of-ad path in both cases.
        manager.clearAd();
        AdEventListener adCallback = manager.listener;
        if (adCallback != null) {
            adCallback.onAdDismissed();
        }

        Intrinsics.checkNotNullParameter(manager.getTag() + " onAdFailedToShowFullScreenContent: " + error.getMessage(), "msg");
    }

    @Override
    public final void onAdImpression() {
        RewardedAdManager2 manager = RewardedAdManager2.instance;
        AdEventListener adCallback = manager.listener;
        if (adCallback != null) {
            adCallback.onAdImpression();
        }

        Intrinsics.checkNotNullParameter(manager.getTag().concat(" onAdImpression"), "msg");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        RewardedAdManager2 manager = RewardedAdManager2.instance;
        AdEventListener adCallback = manager.listener;
        if (adCallback != null) {
            // This class always passes true as isExitPopup when the ad shows.
            adCallback.onAdShown(true);
        }

        Intrinsics.checkNotNullParameter(manager.getTag().concat(" onAdShowedFullScreenContent"), "msg");
    }
}
