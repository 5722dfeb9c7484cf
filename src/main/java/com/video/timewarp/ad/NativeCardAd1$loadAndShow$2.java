package com.video.timewarp.ad;

import unnamed.LifecycleCallbacks;
import unnamed.LifecycleSource;

public final class NativeCardAd1$loadAndShow$2 implements LifecycleCallbacks {

    @Override
    public final void onDestroy(LifecycleSource owner) {
        throw null;
    }
}
