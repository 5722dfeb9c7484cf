package unnamed;

import com.google.android.gms.ads.AdView;
import com.video.timewarp.ad.BannerLoader;

/** The home banner shared by the screens (BannerAd1), and its loader. */
public final class BannerAd1Cache {
    public static AdView cachedAd;
    public static final BannerLoader loader = new BannerLoader();

    private BannerAd1Cache() {
    }
}
