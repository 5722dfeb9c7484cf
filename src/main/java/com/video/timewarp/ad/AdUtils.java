package com.video.timewarp.ad;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.zj.lib.ad.simple.AppOpenBackAdManager;

/** Joins the app-open ad to the app's lifecycle: a return from the background asks for it. */
public final class AdUtils {
    private AdUtils() {
    }

    public static void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(AppOpenBackAdManager.instance);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AppOpenBackAdManager.instance);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AdUtils$registerLifecycle$1(application));
    }
}
