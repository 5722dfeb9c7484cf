/*
 * Back-press callback whose handler does nothing, so while enabled it takes each back press and no
 * action follows.
 */
package com.video.timewarp.activity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {

    public BackPressedCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {

    }
}
