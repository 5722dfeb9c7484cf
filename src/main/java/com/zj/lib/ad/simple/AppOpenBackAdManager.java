/*
 * Tracks the most recently resumed activity through the activity lifecycle callbacks. When an
 * observed lifecycle reaches ON_START, it inspects that activity to tell whether the app came to
 * the foreground while a full-screen ad was up. It returns early when the tracked activity belongs
 * to an ad SDK or when AppOpenAdState.showing is set; otherwise it only logs. The static
 * currentActivity is the shared state, written by the resume, save-instance-state and destroy
 * callbacks and read on ON_START.
 */
package com.zj.lib.ad.simple;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdActivity;

import unnamed.AdDebug;
import androidx.lifecycle.LifecycleObserver;
import unnamed.AppOpenAdState;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

@SuppressLint("StaticFieldLeak")
public final class AppOpenBackAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Last resumed activity; null before any resume and after that activity is destroyed.
     */
    public static Activity currentActivity;

    /**
     * The single shared instance, since the constructor is private.
     */
    public static final AppOpenBackAdManager instance = new AppOpenBackAdManager();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // App in foreground
        if (AdDebug.enabled) {
            Log.e("ad_log", "AppOpenBackAdManager onMoveToForeground");
        }
        final Activity activity = currentActivity;
        if (activity != null) {
            // An ad activity is recognized by its type or by its fully qualified class name, so a
            // class whose name ends in VungleActivity matches the suffix test.
            final boolean isFullScreenAd = activity instanceof AdActivity ||
                    StringUtils.startsWith(activity.getClass().getName(), "com.bytedance.sdk.openadsdk.activity", false) ||
                    StringUtils.endsWith(activity.getClass().getName(), "VungleActivity", false) ||
                    StringUtils.endsWith(activity.getClass().getName(), "AudienceNetworkActivity", false) ||
                    StringUtils.endsWith(activity.getClass().getName(), "AppLovinFullscreenActivity", false);
            if (isFullScreenAd) {
                // full screen ad is showing.
                if (AdDebug.enabled) {
                    Log.e("ad_log", "full screen ad is showing.1");
                }
                return;
            }
            // Even when the tracked activity is an app screen, an app-open ad flagged as showing
            // also ends the callback early.
            if (AppOpenAdState.showing) {
                // app open ad is showing
                if (AdDebug.enabled) {
                    Log.e("ad_log", "full screen ad is showing.2");
                }
                return;
            }

            // Reached only when neither check matched.
            if (AdDebug.enabled) {
                Log.e("ad_log", "AppOpenBackAdManager appOnStartCallback");
            }
        }
    }

    private AppOpenBackAdManager() {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clears the reference only when the destroyed activity is the tracked one, so destroying
        // a background activity keeps the current one.
        if (Intrinsics.areEqual(activity, currentActivity)) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Each resume overwrites the reference, so it follows the latest resumed activity.
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Fills the reference only when it is empty, for example after the tracked activity was
        // destroyed; a set value is left unchanged.
        if (currentActivity == null) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
