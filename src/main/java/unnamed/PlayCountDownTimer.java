/*
 * Counts down for one hour and, every 100 ms, moves the row's spectrum bar to the shared player's
 * position as a percentage of the song's duration.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.CountDownTimer;

/** While the chosen song plays, its spectrum follows the player every 100 ms. */
public final class PlayCountDownTimer extends CountDownTimer {
    public final SongViewHolder holder;
    public final MusicItem song;

    public PlayCountDownTimer(SongViewHolder holder, MusicItem song) {
        super(3600000L, 100L);
        this.holder = holder;
        this.song = song;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        MediaPlayer player = MediaPlayerUtils.player;
        // Skips the tick when there is no player or the duration is zero; for example, position
        // 30000 over duration 120000 sets 25.
        if (player != null && song.duration > 0) {
            holder.spectrumBar.setCurrent((float) player.getCurrentPosition() / song.duration * 100);
        }
    }

    @Override
    public void onFinish() {
    }
}
