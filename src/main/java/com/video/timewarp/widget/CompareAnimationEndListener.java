/*
 * Starts the scan once an animation is over: when the animator it is attached to ends, including
 * after a cancel, it calls onScanStart on the scan listener of the ComparePicturesView given at
 * construction, if one is set.
 */
package com.video.timewarp.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class CompareAnimationEndListener extends AnimatorListenerAdapter {
    public final ComparePicturesView comparePicturesView;

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ComparePicturesView.ScanListener scanListener = comparePicturesView.getScanListener();
        if (scanListener != null) {
            scanListener.onScanStart();
        }

    }

    public CompareAnimationEndListener(ComparePicturesView comparePicturesView) {
        this.comparePicturesView = comparePicturesView;
    }
}
