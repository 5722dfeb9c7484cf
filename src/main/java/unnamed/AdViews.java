package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** A page's banner container: made ready for a banner, and whether the page may show one at all. */
public final class AdViews {
    private AdViews() {
    }

    /** Empties the container and, with keepSpace, holds the banner's height for it so the page does not jump. */
    public static void prepare(Activity activity, ViewGroup container, boolean keepSpace) {
        container.removeAllViews();
        if (keepSpace && AdSettings.bannerHeight > 0) {
            container.setMinimumHeight(AdSettings.bannerHeight);
        }
        container.setVisibility(View.VISIBLE);
    }

    /** No banner for a Pro user, nor on a page that is going away. */
    public static boolean isBlocked(Activity activity) {
        return !AdPolicy.isAdEnabled() || activity.isFinishing() || activity.isDestroyed();
    }
}
