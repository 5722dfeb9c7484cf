/*
 * Moves the preview spectrum's marker with the shared player every 100 ms for up to an hour, as a
 * percentage of the song's duration; onFinish does nothing, so ticks simply stop.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.CountDownTimer;

import com.video.timewarp.databinding.FragmentEditPlayMusicBinding;

/** While the preview's song plays, its spectrum follows the player every 100 ms (not while dragged). */
public final class MusicProgressTimer extends CountDownTimer {
    public final EditMusicPlayFragment fragment;
    public final MusicItem song;

    public MusicProgressTimer(EditMusicPlayFragment fragment, MusicItem song) {
        // 3,600,000 ms is one hour, so there are at most 36,000 ticks unless the timer is
        // cancelled first.
        super(3600000L, 100L);
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        MediaPlayer player = MediaPlayerUtils.player;
        // The duration check keeps the division from dividing by zero; for example, 30,000 ms of a
        // 60,000 ms song sets 50.
        if (player != null && fragment.playEnabled && fragment.isAdded() && song.duration > 0) {
            ((FragmentEditPlayMusicBinding) fragment.getBinding()).edPlayMb.setCurrent((float) player.getCurrentPosition() / song.duration * 100);
        }
    }

    @Override
    public void onFinish() {
    }
}
