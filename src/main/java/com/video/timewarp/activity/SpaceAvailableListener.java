/*
 * One-shot layout listener that reads the height of MainActivity's spaceAvailable view after a
 * layout pass, logs it, and passes any positive height to CameraLayoutPreCalc.checkBottomSpace.
 */
package com.video.timewarp.activity;

import android.view.ViewTreeObserver;

import com.video.timewarp.databinding.ActivityMainBinding;

import unnamed.CameraLayoutPreCalc;
import unnamed.ExtractorsProvider;

public final class SpaceAvailableListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;
    public final ViewTreeObserver observer;

    public SpaceAvailableListener(ViewTreeObserver viewTreeObserver, MainActivity mainActivity) {
        this.observer = viewTreeObserver;
        this.activity = mainActivity;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener unregisters itself first, so it runs once per registration even though
        // layout passes repeat.
        this.observer.removeOnGlobalLayoutListener(this);
        int height = ((ActivityMainBinding) this.activity.getMBinding()).spaceAvailable.getHeight();
        ExtractorsProvider.logIndexed(height, 3, "checkSpaceAvailableHeight1: height=", MainActivity.TAG);
        // A zero height is logged but not forwarded.
        if (height > 0) {
            CameraLayoutPreCalc.checkBottomSpace(height);
        }
    }
}
