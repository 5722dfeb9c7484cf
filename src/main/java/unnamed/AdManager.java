/*
 * Single entry point for the home and gallery banner: loadBanner and showBanner both pass the
 * activity and container to BannerAd1.instance.loadAndShow, so either call loads and shows.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.video.timewarp.ad.BannerAd1;

/** The home and gallery banner (BannerAd1). */
public final class AdManager {
    public static final AdManager instance = new AdManager();

    private AdManager() {
    }

    public void loadBanner(AppCompatActivity activity, LinearLayout container) {
        BannerAd1.instance.loadAndShow(activity, container);
    }

    public void showBanner(AppCompatActivity activity, LinearLayout container) {
        BannerAd1.instance.loadAndShow(activity, container);
    }
}
