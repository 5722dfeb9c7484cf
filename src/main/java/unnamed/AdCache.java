package unnamed;

import android.app.Activity;

import com.video.timewarp.ad.InterstitialSlot;

/**
 * The interstitial of the AI-effect and background-replace pages, for free users only: asked for
 * when the page starts its work and shown while it waits. The listener hears when it has loaded,
 * whether it showed, and when it closed.
 */
public final class AdCache extends InterstitialSlot {
    public static final AdCache INSTANCE = new AdCache();
    public static final AdCache instance = INSTANCE;
    public static final AdStore store = new AdStore(INSTANCE);

    public AdListener listener;

    private AdCache() {
    }

    public boolean isReady() {
        return hasAd();
    }

    /** Shows the loaded interstitial; without one, asks for one. */
    @Override
    public boolean show(Activity activity) {
        boolean shown = super.show(activity);
        if (!shown) {
            load(activity);
        }
        return shown;
    }

    /** The page's wait for an interstitial is over: the loaded one shows, else the next is asked for. */
    public void handle(Activity activity) {
        show(activity);
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    protected void onShown(boolean shown) {
        if (listener != null) {
            listener.onAdShow(shown);
        }
    }

    @Override
    protected void onClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
