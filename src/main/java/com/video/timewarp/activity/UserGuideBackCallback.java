package com.video.timewarp.activity;

import unnamed.BackPressedCallback;

public final class UserGuideBackCallback extends BackPressedCallback {
    // Intentionally empty: back presses are swallowed on this screen
    @Override
    public final void handleOnBackPressed() {
    }

    public UserGuideBackCallback(boolean z) {
        super(z);
    }
}
