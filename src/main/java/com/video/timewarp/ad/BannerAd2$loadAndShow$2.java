/*
 * Does the same job as the first banner observer, but for a CameraActivityK and BannerAd2Cache. On
 * stop, it leaves the activity's lifecycle, clears the cached ad and empties the container. On
 * destroy, it detaches the loader's listener.
 */
package com.video.timewarp.ad;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.video.timewarp.activity.CameraActivityK;

import unnamed.BannerAd2Cache;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAd2$loadAndShow$2 extends AdLifecycleObserver {

    public final AppCompatActivity activity;

    public final ViewGroup container;

    public BannerAd2$loadAndShow$2(CameraActivityK cameraActivityK, LinearLayout linearLayout, Lifecycle eVar) {
        super(eVar);
        this.activity = cameraActivityK;
        this.container = linearLayout;
        Intrinsics.checkNotNull(eVar);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Unregistering first means a later restart of the camera activity does not call this
        // observer again.
        this.activity.getLifecycle().removeObserver(this);
        BannerAd2Cache.cachedAd = null;
        // Emptying the container removes the shown banner views along with the dropped cache
        // entry.
        this.container.removeAllViews();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        BannerAd2Cache.loader.listener = null;
    }
}
