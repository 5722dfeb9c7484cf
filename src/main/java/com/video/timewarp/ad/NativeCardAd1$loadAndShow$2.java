/*
 * Lifecycle observer that overrides only onDestroy and leaves every other DefaultLifecycleObserver
 * callback at its empty default.
 */
package com.video.timewarp.ad;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class NativeCardAd1$loadAndShow$2 implements DefaultLifecycleObserver {

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        throw null;
    }
}
