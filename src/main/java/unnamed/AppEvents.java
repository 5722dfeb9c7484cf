/*
 * Manages one cached app-open ad for users without a subscription. load requests an ad unless one
 * is cached or a request is in flight, and stores the ad when it arrives. onResumeAfterBackground
 * shows the cached ad over the current activity if none is already showing, clears the cache first
 * so the ad is shown only once, and then requests the next ad. AppOpenAdState.showing is set just
 * before show and cleared on dismissal.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.video.timewarp.ad.AdUnits;
import com.zj.lib.ad.simple.AppOpenBackAdManager;

/**
 * App events of the ad layer. A return from the background shows the app-open ad that was asked
 * for earlier and asks for the next one (free users only).
 */
public final class AppEvents {
    /**
     * The ad ready to show, and below it whether a request is under way; together they allow at
     * most one request and one cached ad.
     */
    public static AppOpenAd appOpenAd;
    public static boolean loading;

    private AppEvents() {
    }

    public static void onResumeAfterBackground(Application application, String placement) {
        if (SubscriptionManager.subscribed) {
            return;
        }
        Activity activity = AppOpenBackAdManager.currentActivity;
        AppOpenAd ad = appOpenAd;
        if (ad != null && activity != null && !AppOpenAdState.showing) {
            // Cleared before showing so the same ad object is not shown again and load can fetch a
            // replacement.
            appOpenAd = null;
            show(activity, ad);
        }
        load(application);
    }

    public static void load(Context context) {
        if (loading || appOpenAd != null) {
            return;
        }
        loading = true;
        AppOpenAd.load(context, AdUnits.APP_OPEN, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd loaded) {
                loading = false;
                appOpenAd = loaded;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
            }
        });
    }

    private static void show(Activity activity, AppOpenAd ad) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AppOpenAdState.showing = false;
            }
        });
        AppOpenAdState.showing = true;
        ad.show(activity);
    }

    public static void log(Context context, String message) {
        AppLog.debug("AppEvents", message);
    }
}
