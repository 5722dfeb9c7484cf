/*
 * Opens an ad's media banner on click. If the ad has a controller and a live activity, the
 * controller gets the click with that activity; otherwise the banner's target goes straight to
 * AdNavigator.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class AdClickListener2 implements View.OnClickListener {
    public final com.my.target.c ad;

    public AdClickListener2(com.my.target.c ad) {
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        com.my.target.j mediaBanner;
        BannerSection section = this.ad.n;
        // Clicks are ignored until the ad has a section that carries a media banner.
        if (section == null || (mediaBanner = section.mediaBanner) == null) {
            return;
        }
        com.my.target.x controller = this.ad.k;
        // When the controller's d() returns true, the click does nothing at all.
        if (controller == null || !controller.d()) {
            Activity activity = (Activity) this.ad.d.get();
            // A missing controller or a cleared activity reference falls back to the navigator,
            // using the banner's b and the ad's e.
            if (controller == null || activity == null) {
                AdNavigator.handleClick(mediaBanner.b, null, null, null, this.ad.e);
            } else {
                controller.b(activity);
            }
        }
    }
}
