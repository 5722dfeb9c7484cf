package unnamed;

import android.content.Context;

import com.video.timewarp.ad.NativeAdSlot;

/** The native ad of the language screen's second page, also asked for ahead from the camera. */
public final class NativeAdManager extends NativeAdSlot {
    public static final NativeAdManager instance = new NativeAdManager();
    public static final Holder holder = new Holder();

    public static final class Holder {
        public AdEventListener adListener;
    }

    private NativeAdManager() {
    }

    @Override
    protected void onLoaded(Context context) {
        if (holder.adListener != null) {
            holder.adListener.onAdLoading(context);
        }
    }

    @Override
    protected void onClicked() {
        if (holder.adListener != null) {
            holder.adListener.onAdClicked();
        }
    }
}
