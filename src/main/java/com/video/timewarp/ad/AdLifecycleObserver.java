package com.video.timewarp.ad;

import androidx.lifecycle.e;

import unnamed.EncodedStrings;
import unnamed.LifecycleCallbacks;
import unnamed.NullChecks;

public abstract class AdLifecycleObserver implements LifecycleCallbacks {

    // 生命周期
    public final e lifecycle;

    public AdLifecycleObserver(e lifecycle) {
        NullChecks.checkParameterNotNull(lifecycle,EncodedStrings.decode("", ""));
        this.lifecycle = lifecycle;
    }
}
