package com.video.timewarp.activity;

import androidx.activity.OnBackPressedCallback;

public final class UserGuideBackCallback extends OnBackPressedCallback {
    // Intentionally empty: back presses are swallowed on this screen
    @Override
    public final void handleOnBackPressed() {
    }

    public UserGuideBackCallback(boolean z) {
        super(z);
    }
}
