/*
 * Connects a spectrum seek bar in a music list row to the shared player state in MediaPlayerUtils.
 * A drag start clears the row's playing flag, and while the flag is clear each progress update
 * seeks the player directly. On release the percentage and the derived seek positions are recorded
 * and the flag is set again. Every progress update also posts a spectrum refresh to the main
 * handler.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.TextView;

import com.video.timewarp.utils.MusicSpectrumBar;

public final class SeekBarSpectrumListener implements MusicSpectrumBar.SpectrumSeekListener {
    public final MusicItemViewHolder host;
    public final MusicItem trackInfo;

    public SeekBarSpectrumListener(MusicItemViewHolder host, MusicItem trackInfo) {
        this.host = host;
        this.trackInfo = trackInfo;
    }

    @Override
    public final void onStopTrackingTouch(float seekPercent) {
        if (MediaPlayerUtils.player!= null) {
             int currentPosition = MediaPlayerUtils.player.getCurrentPosition();
            TextView durationView = host.durationView;
            // The label shows the player's current position, not the position just released on.
            durationView.setText(SongRepository.formatTime(currentPosition));
            // A percent in 0..100 becomes a 0..1 fraction; for example, 25 gives 0.25, which with
            // a duration of 200000 makes both positions 50000.
            MediaPlayerUtils.progress = seekPercent / 100.0f;
            final MediaPlayer player = MediaPlayerUtils.player;
            int playerDuration;
            if (player != null) {
                playerDuration = player.getDuration();
            } else {
                playerDuration = 0;
            }
            // seekPosition scales the player's own duration and seekTarget scales the item's
            // stored duration, so the two differ when those durations disagree.
            MediaPlayerUtils.seekPosition = (int) (MediaPlayerUtils.progress * (float) playerDuration);

            MediaPlayerUtils.seekTarget = (int) (MediaPlayerUtils.progress * (float) trackInfo.duration);
            MediaPlayerUtils.lastSeekTo = MediaPlayerUtils.seekTarget;

        }
        // Set even when there is no player, so the row always leaves drag mode on release.
        host.playing = true;
    }

    @Override

    public final void onStartTrackingTouch() {
        host.playing = false;
    }

    @Override
    public final void onProgressChanged(float progress) {
        if (!host.playing) {
            // Same percent-to-position scaling as on release, but based on the item's duration.
            int localSeekPosition = (int) (progress / 100.0F * (float) trackInfo.duration);
            final MediaPlayer player2 = MediaPlayerUtils.player;
            if (player2 != null) {
                player2.seekTo(localSeekPosition);
            }
        }
            MainHandler.MAIN_HANDLER.post(new SpectrumUpdateRunnable(host, trackInfo, progress));

    }
}
