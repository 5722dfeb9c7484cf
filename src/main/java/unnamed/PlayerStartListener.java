/*
 * When any player finishes preparing, this starts the shared MediaPlayerUtils player, unless
 * AppState.isPaused is set or the shared player is null.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlayerStartListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer it) {
        if (!AppState.isPaused) {
            MediaPlayer mediaPlayer = MediaPlayerUtils.player;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    }
}
