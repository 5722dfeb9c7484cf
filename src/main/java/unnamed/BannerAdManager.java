package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/** The banner of the camera, trending-video and result screens. */
public final class BannerAdManager extends BaseAdManager {
    public static final BannerAdManager instance = new BannerAdManager();

    private BannerAdManager() {
    }

    public void load(AppCompatActivity activity, ViewGroup container) {
        showBanner(activity, container, false);
    }

    public void loadBanner(AppCompatActivity activity, ViewGroup container) {
        showBanner(activity, container, false);
    }

    /** The result screen asks for a banner ahead of time for the next screen that shows one. */
    public void preload(AppCompatActivity activity) {
        if (isBannerEnabled() && bannerView == null) {
            loader.listener = adView -> bannerView = adView;
            loader.load(activity, com.video.timewarp.ad.AdUnits.BANNER);
        }
    }
}
