/*
 * Abstract base for lifecycle observers that keeps the Lifecycle it was built with in a public
 * final field and rejects a null lifecycle when constructed.
 */
package com.video.timewarp.ad;

import androidx.lifecycle.Lifecycle;

import unnamed.EncodedStrings;
import androidx.lifecycle.DefaultLifecycleObserver;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdLifecycleObserver implements DefaultLifecycleObserver {

    // 生命周期
    public final Lifecycle lifecycle;

    public AdLifecycleObserver(Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle,EncodedStrings.decode("", ""));
        this.lifecycle = lifecycle;
    }
}
