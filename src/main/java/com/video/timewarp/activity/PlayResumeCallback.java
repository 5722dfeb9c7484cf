/*
 * Remembers whether the video was playing when the pro subscription screen opened. On close it
 * resumes the shared player and marks the item playing again, or does nothing if playback had been
 * stopped.
 */
package com.video.timewarp.activity;

import com.video.timewarp.domain.MediaItem;

import unnamed.ProCloseCallback;
import unnamed.VideoPlayManager;

public final class PlayResumeCallback implements ProCloseCallback {
    public final boolean resumePlayback;
    public final MediaItem item;

    public PlayResumeCallback(boolean isPlay, MediaItem mediaItem) {
        this.resumePlayback = isPlay;
        this.item = mediaItem;
    }

    @Override
    public final void onClose() {
        if (resumePlayback) {
            VideoPlayManager.Companion.getInstance().resumePlay();
            item.setPlay(true);
        }
    }
}
