package unnamed;

import android.app.Activity;

import com.video.timewarp.ad.InterstitialSlot;

/** The camera screen's interstitial: shown where the camera asks; a miss asks for the next one. */
public final class InterstitialManager extends InterstitialSlot {
    public static final InterstitialManager instance = new InterstitialManager();

    public AdListener listener;

    private InterstitialManager() {
    }

    /** Shows the interstitial if one is loaded; else, with loadIfMissing, asks for one for next time. */
    public boolean tryShow(Activity activity, boolean loadIfMissing) {
        boolean shown = show(activity);
        if (!shown && loadIfMissing) {
            load(activity);
        }
        return shown;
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
