package unnamed;

/** Told by an interstitial whether it was shown. */
public abstract class BaseAdListener {
    public void onAdStateChanged(boolean shown) {
    }
}
