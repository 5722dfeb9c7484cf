/*
 * Keeps at most one AdMob native ad in cachedAd; preload fills it, and loadInto draws it as a card
 * layout wrapped in a NativeAdView. preload is skipped for subscribers, while an ad is cached and
 * while a request runs. register throws the cached ad away and asks again, while attach only asks.
 * Subclasses react through onLoaded, which receives the context given to preload, and through
 * onClicked.
 */
package com.video.timewarp.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.video.timewarp.databinding.AdNativeCardLanBinding;

import unnamed.SubscriptionManager;

/** One AdMob native ad, asked for ahead of time and shown as a card, for free users only. */
public abstract class NativeAdSlot {
    public NativeAd cachedAd;
    public boolean loading;

    protected void onLoaded(Context context) {
    }

    protected void onClicked() {
    }

    public final void preload(final Context context) {
        if (SubscriptionManager.subscribed || cachedAd != null || loading) {
            return;
        }
        loading = true;
        AdLoader loader = new AdLoader.Builder(context, AdUnits.NATIVE)
                .forNativeAd(ad -> {
                    loading = false;
                    cachedAd = ad;
                    onLoaded(context);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        loading = false;
                    }

                    @Override
                    public void onAdClicked() {
                        onClicked();
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    /** Back from an ad click: the clicked ad is spent, so a fresh one is asked for. */
    public final void register(Activity activity) {
        if (cachedAd != null) {
            // The ad is destroyed before the reference is dropped, which releases its resources;
            // cachedAd must be null here or preload would return at once.
            cachedAd.destroy();
            cachedAd = null;
        }
        preload(activity);
    }

    public final void attach(Activity activity) {
        preload(activity);
    }

    /** Shows the loaded ad as a card in the container, or asks for one. */
    public final void loadInto(Activity activity, FrameLayout container, boolean enabled) {
        NativeAd ad = cachedAd;
        if (!enabled || SubscriptionManager.subscribed) {
            container.removeAllViews();
            return;
        }
        if (ad == null) {
            // With no ad yet, a request is started and the container is left as it is; the card
            // appears only on a later loadInto call.
            preload(activity);
            return;
        }
        AdNativeCardLanBinding card = AdNativeCardLanBinding.inflate(activity.getLayoutInflater());
        NativeAdView adView = new NativeAdView(activity);
        adView.addView(card.getRoot());
        card.adTitleTextview.setText(ad.getHeadline());
        card.adDescribeTextview.setText(ad.getBody());
        card.adActionButton.setText(ad.getCallToAction());
        if (ad.getIcon() != null) {
            card.adIconImageview.setImageDrawable(ad.getIcon().getDrawable());
        }
        // Registering the card's views with the NativeAdView lets the SDK track clicks on them,
        // and setNativeAd comes after so that it sees the registered views.
        adView.setHeadlineView(card.adTitleTextview);
        adView.setBodyView(card.adDescribeTextview);
        adView.setCallToActionView(card.adActionButton);
        adView.setIconView(card.adIconImageview);
        adView.setNativeAd(ad);
        container.removeAllViews();
        container.addView(adView);
    }
}
