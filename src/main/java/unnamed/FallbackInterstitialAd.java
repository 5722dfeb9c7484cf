package unnamed;

import com.video.timewarp.ad.InterstitialSlot;

/** The interstitial the trending-video screen shows when InterstitialAd1 has none. */
public final class FallbackInterstitialAd extends InterstitialSlot {
    public static final FallbackInterstitialAd instance = new FallbackInterstitialAd();

    public BaseAdListener listener;

    private FallbackInterstitialAd() {
    }

    @Override
    protected void onShown(boolean shown) {
        if (listener != null) {
            listener.onAdStateChanged(shown);
        }
    }
}
