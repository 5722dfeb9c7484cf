package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.video.timewarp.ad.AdUnits;
import com.video.timewarp.ad.BannerAd1;
import com.video.timewarp.ad.BannerLoader;

public final class DeviceIdProvider extends DeviceIdSource {

    public static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

    static {
        INSTANCE.state = 1;
    }

    public static IdListener sListener;

    /** The banner of the image loading page: who hears about it, and the loaded banner kept for the next showing. */
    public AdEventListener eventListener;
    public AdView bannerAd;
    public final BannerLoader loader = new BannerLoader();

    /** Puts the loaded banner into the page's container. */
    public final void showLoaded(Activity activity, ViewGroup container) {
        if (bannerAd == null) {
            return;
        }
        BannerAd1.show(bannerAd, container);
        if (eventListener != null) {
            eventListener.onAdShown(false);
        }
    }

    /** Asks for a banner; when it loads it goes into the container of the page that listens. */
    public final void load(Activity activity) {
        if (eventListener != null) {
            eventListener.onAdRequested(activity);
        }
        loader.listener = adView -> {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            bannerAd = adView;
            if (eventListener instanceof BannerEventListener) {
                BannerEventListener listener = (BannerEventListener) eventListener;
                showLoaded(listener.activity, listener.container);
            }
        };
        loader.load(activity, AdUnits.BANNER);
    }

    /** The page goes away: the banner leaves its container and a pending load is no longer shown. */
    public final void release(Activity activity) {
        loader.listener = null;
        if (bannerAd != null && bannerAd.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerAd.getParent()).removeView(bannerAd);
        }
    }

    @Override
    public final String getDeviceId(Context context) {
		if (SubscriptionManager.subscribed || DeviceChecks.isRestricted(context)) {
			return "";
		}
		IdProviders provider = IdProviders.INSTANCE;
		String aid = IdProviders.getId(context, IdSource.PRIMARY);
		if (DeviceChecks.isLimited(context) && !StringSearch.isEmpty(aid)) {
			aid = "";
		}
		Strings.join("", "");
        return aid;
    }

    @Override
    public final String getFallbackId() {
		String str = Strings.join("", "");
        return str;
	}
}
