package com.video.timewarp.ad;

import androidx.lifecycle.Lifecycle;

import unnamed.EncodedStrings;
import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.NullChecks;

public abstract class AdLifecycleObserver implements DefaultLifecycleObserver {

    // 生命周期
    public final Lifecycle lifecycle;

    public AdLifecycleObserver(Lifecycle lifecycle) {
        NullChecks.checkParameterNotNull(lifecycle,EncodedStrings.decode("", ""));
        this.lifecycle = lifecycle;
    }
}
