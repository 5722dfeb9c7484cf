package unnamed;

import com.video.timewarp.ad.NativeAdSlot;

/** The ad card of the language screen's first page. */
public final class InterstitialAdManager extends NativeAdSlot {
    public static final InterstitialAdManager instance = new InterstitialAdManager();

    private InterstitialAdManager() {
    }
}
