package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.video.timewarp.ad.AdUnits;
import com.video.timewarp.ad.BannerAd1;
import com.video.timewarp.ad.BannerLoader;

import dev.common.admanager.base.LifecycleAdContainer;
import kotlin.Unit;

/**
 * A banner slot shared by several screens, for free users only. The banner is asked for when a
 * screen wants it; when it loads, adListener is told (it then shows it), else it goes straight
 * into the screen's container. The container gives it up when its screen stops.
 */
public abstract class BaseAdManager {
    public AdCallback adListener;
    public AdView bannerView;
    public LifecycleAdContainer host;
    public final BannerLoader loader = new BannerLoader();

    public boolean isBannerEnabled() {
        return !SubscriptionManager.subscribed;
    }

    public final void showBanner(AppCompatActivity activity, ViewGroup container, boolean reload) {
        if (!isBannerEnabled()) {
            container.removeAllViews();
            return;
        }
        if (bannerView != null && !reload) {
            attach(activity, container);
            return;
        }
        loader.listener = adView -> {
            if (bannerView != null) {
                bannerView.destroy();
            }
            bannerView = adView;
            if (adListener != null) {
                adListener.onAdStateChanged(activity);
            } else {
                attach(activity, container);
            }
        };
        loader.load(activity, AdUnits.BANNER);
    }

    private void attach(AppCompatActivity activity, ViewGroup container) {
        detach(activity);
        BannerAd1.show(bannerView, container);
        host = new LifecycleAdContainer(activity.getLifecycle(), container, () -> {
            container.removeAllViews();
            return Unit.INSTANCE;
        }, () -> {
            loader.listener = null;
            return Unit.INSTANCE;
        });
    }

    public final void detach(AppCompatActivity activity) {
        LifecycleAdContainer current = host;
        if (current != null) {
            current.detach();
            current.container.removeAllViews();
            host = null;
        }
    }

    public final void destroy(AppCompatActivity activity) {
        detach(activity);
        loader.listener = null;
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }
}
