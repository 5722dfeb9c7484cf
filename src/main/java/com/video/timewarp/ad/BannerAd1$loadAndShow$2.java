/*
 * Ties a banner's container to an activity's lifecycle. On stop, it unregisters from the
 * activity's lifecycle, drops the ad held in BannerAd1Cache and empties the container. On destroy,
 * it detaches the listener from the cache's loader.
 */
package com.video.timewarp.ad;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import unnamed.BannerAd1Cache;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAd1$loadAndShow$2 extends AdLifecycleObserver {

    public final AppCompatActivity activity;

    public final ViewGroup container;

    public BannerAd1$loadAndShow$2(AppCompatActivity cVar, LinearLayout linearLayout, Lifecycle eVar) {
        super(eVar);
        this.activity = cVar;
        this.container = linearLayout;
        Intrinsics.checkNotNull(eVar);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // After this removal, the activity's lifecycle sends no further events to this instance,
        // so each new banner needs its own observer.
        this.activity.getLifecycle().removeObserver(this);
        BannerAd1Cache.cachedAd = null;
        // Clearing the views after dropping the cached ad leaves nothing from the old ad on
        // screen.
        this.container.removeAllViews();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        BannerAd1Cache.loader.listener = null;
    }
}
