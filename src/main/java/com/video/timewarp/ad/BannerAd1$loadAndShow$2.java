package com.video.timewarp.ad;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.e;

import unnamed.BannerAd1Cache;
import unnamed.LifecycleSource;
import unnamed.NullChecks;

public final class BannerAd1$loadAndShow$2 extends AdLifecycleObserver {

    public final AppCompatActivity activity;

    public final ViewGroup container;

    public BannerAd1$loadAndShow$2(AppCompatActivity cVar, LinearLayout linearLayout, e eVar) {
        super(eVar);
        this.activity = cVar;
        this.container = linearLayout;
        NullChecks.checkNotNull(eVar);
    }

    @Override
    public final void onStop(LifecycleSource owner) {
        this.activity.getLifecycle().c(this);
        BannerAd1Cache.cachedAd = null;
        this.container.removeAllViews();
    }

    @Override
    public final void onDestroy(LifecycleSource owner) {
        BannerAd1Cache.loader.listener = null;
    }
}
