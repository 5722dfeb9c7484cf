package unnamed;

import android.app.Activity;

/** Keeps AdCache stocked: after a page's work, the next interstitial is asked for. */
public final class AdStore {
    public final AdCache cache;

    public AdStore(AdCache cache) {
        this.cache = cache;
    }

    public void refresh(Activity activity) {
        cache.load(activity);
    }
}
