package unnamed;

import com.google.android.gms.ads.AdView;
import com.video.timewarp.ad.BannerLoader;

/** The camera banner (BannerAd2), and its loader. */
public final class BannerAd2Cache {
    public static AdView cachedAd;
    public static final BannerLoader loader = new BannerLoader();

    private BannerAd2Cache() {
    }
}
