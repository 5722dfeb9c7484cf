/*
 * When preparation finishes, pauses the shared MediaPlayerUtils player rather than the mp
 * argument, and skips the call if that player is null.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PauseOnPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mp) {
        MediaPlayer player = MediaPlayerUtils.player;
        if (player != null) {
            player.pause();
        }
    }
}
