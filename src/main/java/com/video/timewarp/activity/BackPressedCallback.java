package com.video.timewarp.activity;

import unnamed.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {

    public BackPressedCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void b() {

    }
}
