/*
 * A single shared interstitial slot. Its onShown forwards the shown flag to listener.
 */
package unnamed;

import com.video.timewarp.ad.InterstitialSlot;

/** The trending-video screen's interstitial. */
public final class InterstitialAd1 extends InterstitialSlot {
    public static final InterstitialAd1 instance = new InterstitialAd1();

    /**
     * This may be null, and then the shown result is dropped.
     */
    public BaseAdListener listener;

    private InterstitialAd1() {
    }

    @Override
    protected void onShown(boolean shown) {
        if (listener != null) {
            listener.onAdStateChanged(shown);
        }
    }
}
