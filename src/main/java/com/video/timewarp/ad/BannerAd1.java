/*
 * Places one AdMob banner in a screen's container for non-subscribers. It reuses the banner kept
 * in BannerAd1Cache, so later screens skip a new request; only the first request goes through the
 * loader, whose listener caches the banner and then places it.
 */
package com.video.timewarp.ad;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.BannerAd1Cache;
import unnamed.SubscriptionManager;

/** The home and gallery banner: one banner shared by the screens, for free users only. */
public final class BannerAd1 {
    public static final BannerAd1 instance = new BannerAd1();

    public void loadAndShow(AppCompatActivity activity, LinearLayout container) {
        if (SubscriptionManager.subscribed) {
            container.removeAllViews();
            return;
        }
        activity.getLifecycle().addObserver(new BannerAd1$loadAndShow$2(activity, container, activity.getLifecycle()));
        if (BannerAd1Cache.cachedAd != null) {
            show(BannerAd1Cache.cachedAd, container);
            return;
        }
        BannerAd1Cache.loader.listener = adView -> {
            BannerAd1Cache.cachedAd = adView;
            show(adView, container);
        };
        BannerAd1Cache.loader.load(activity, AdUnits.BANNER);
    }

    public static void show(android.view.View adView, ViewGroup container) {
        // A view can have only one parent, so the cached banner is taken out of the previous
        // screen's container first; otherwise addView would throw.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
    }
}
