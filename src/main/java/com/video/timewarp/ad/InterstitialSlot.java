package com.video.timewarp.ad;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.SubscriptionManager;

/** One AdMob interstitial: asked for ahead of time and shown once, for free users only. */
public abstract class InterstitialSlot {
    private InterstitialAd ad;

    protected void onShown(boolean shown) {
    }

    protected void onClosed() {
    }

    /** Asks for an interstitial unless one is loaded or loading. */
    public final void load(Context context) {
        if (SubscriptionManager.subscribed || ad != null) {
            return;
        }
        final InterstitialAd next = new InterstitialAd(context.getApplicationContext());
        next.setAdUnitId(AdUnits.INTERSTITIAL);
        next.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                ad = null;
            }

            @Override
            public void onAdClosed() {
                ad = null;
                onClosed();
            }
        });
        ad = next;
        next.loadAd(new AdRequest.Builder().build());
    }

    public final boolean isLoading() {
        return ad != null && !ad.isLoaded();
    }

    public final boolean hasAd() {
        return ad != null && ad.isLoaded();
    }

    /** Shows the loaded interstitial; without one (or for Pro) nothing shows. */
    public boolean show(Activity activity) {
        boolean shown = !SubscriptionManager.subscribed && hasAd();
        if (shown) {
            ad.show();
        }
        onShown(shown);
        return shown;
    }
}
