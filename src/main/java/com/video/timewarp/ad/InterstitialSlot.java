/*
 * Holds at most one loaded AdMob interstitial, loaded with the application context so that no
 * activity is held during the request. The loading flag and the ad field together stop duplicate
 * requests. show hands the ad out once and clears it, so the next show finds nothing until load
 * runs again. Subclasses hook in through onLoaded, onShown and onClosed.
 */
package com.video.timewarp.ad;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import unnamed.SubscriptionManager;

/** One AdMob interstitial: asked for ahead of time and shown once, for free users only. */
public abstract class InterstitialSlot {
    private InterstitialAd ad;
    private boolean loading;

    /**
     * Called after every show call with whether an ad was actually shown, including the subscribed
     * and no-ad cases.
     */
    protected void onShown(boolean shown) {
    }

    protected void onClosed() {
    }

    protected void onLoaded() {
    }

    /** Asks for an interstitial unless one is loaded or loading. */
    public final void load(Context context) {
        if (SubscriptionManager.subscribed || ad != null || loading) {
            return;
        }
        loading = true;
        InterstitialAd.load(context.getApplicationContext(), AdUnits.INTERSTITIAL, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loaded) {
                        loading = false;
                        ad = loaded;
                        onLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Only the flag is cleared; ad stays null, so a later load call can try
                        // again.
                        loading = false;
                    }
                });
    }

    public final boolean isLoading() {
        return loading;
    }

    public final boolean hasAd() {
        return ad != null;
    }

    /** Shows the loaded interstitial; without one (or for Pro) nothing shows. */
    public boolean show(Activity activity) {
        InterstitialAd current = ad;
        boolean shown = !SubscriptionManager.subscribed && current != null;
        if (shown) {
            // Cleared before showing, so the same ad object is never shown twice.
            ad = null;
            current.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    onClosed();
                }
            });
            current.show(activity);
        }
        onShown(shown);
        return shown;
    }
}
