/*
 * Builds an AdView sized as an anchored adaptive banner for the activity's width in dp and starts
 * its request. The view is kept in pending until AdMob calls back, so one request runs at a time.
 * On success the banner goes to the listener, or is destroyed when no listener is set; on failure
 * it is destroyed.
 */
package com.video.timewarp.ad;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** Asks AdMob for one adaptive banner at a time and hands it to the listener when it has loaded. */
public final class BannerLoader {
    public interface Listener {
        void onBannerLoaded(AdView adView);
    }

    public Listener listener;
    public AdView pending;

    public void load(Activity activity, String adUnitId) {
        // A call made while a request is in flight is dropped, not queued.
        if (pending != null) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        final AdView adView = new AdView(activity);
        // The width is given in dp: for example 1080 px at density 2.75 gives 392.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density)));
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                pending = null;
                if (listener != null) {
                    listener.onBannerLoaded(adView);
                } else {
                    adView.destroy();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                pending = null;
                adView.destroy();
            }
        });
        pending = adView;
        adView.loadAd(new AdRequest.Builder().build());
    }
}
