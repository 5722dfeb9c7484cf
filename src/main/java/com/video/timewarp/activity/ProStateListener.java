package com.video.timewarp.activity;

import unnamed.BaseAdListener;
import unnamed.MediaPlayerManager;

public final class ProStateListener extends BaseAdListener {
    @Override
    public final void onAdStateChanged(boolean enabled) {
        MediaPlayerManager.pause(MediaPlayerManager.Companion.getInstance());
    }
}
