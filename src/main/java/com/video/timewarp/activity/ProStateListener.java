/*
 * Pauses the shared video player on every ad state change, whatever the flag reports.
 */
package com.video.timewarp.activity;

import unnamed.BaseAdListener;
import unnamed.VideoPlayManager;

public final class ProStateListener extends BaseAdListener {
    @Override
    public final void onAdStateChanged(boolean enabled) {
        VideoPlayManager.Companion.getInstance().pausePlay(false);
    }
}
