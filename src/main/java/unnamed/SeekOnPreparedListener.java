/*
 * When a media player is prepared, seeks the shared MediaPlayerUtils.player to the stored
 * position, then starts it only if autoPlay is set and AppState isn't paused. It acts on the
 * shared player, not the one passed in, and skips each step while that player is null.
 */
package unnamed;

import android.media.MediaPlayer;

public final class SeekOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public final boolean autoPlay;
    public final int seekPosition;

    public SeekOnPreparedListener(int position, boolean start) {
        this.seekPosition = position;
        this.autoPlay = start;
    }

    @Override
    public final void onPrepared(MediaPlayer mr) {
        if (MediaPlayerUtils.player != null) {
            MediaPlayerUtils.player.seekTo(this.seekPosition);
        }
        if (this.autoPlay && !AppState.isPaused) {
            if (MediaPlayerUtils.player != null) {
                MediaPlayerUtils.player.start();
            }
        }
    }
}
