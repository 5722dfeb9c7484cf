/*
 * The splash screen's InterstitialSlot. isLoaded just reports hasAd.
 */
package unnamed;

import com.video.timewarp.ad.InterstitialSlot;

/** The splash screen's interstitial (AdHolder.interstitial). */
public final class InterstitialAd extends InterstitialSlot {
    public InterstitialAd() {
    }

    public boolean isLoaded() {
        return hasAd();
    }
}
