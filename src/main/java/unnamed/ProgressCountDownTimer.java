/*
 * A repeating timer that fires every 100 ms for at most one hour and moves the playing panel's
 * spectrum marker and time label to the shared player's position.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.CountDownTimer;

import com.video.timewarp.databinding.FragmentPlayMusicBinding;

/** While the camera's playing-song panel shows, its spectrum and time follow the player every 100 ms (not while dragged). */
public final class ProgressCountDownTimer extends CountDownTimer {
    public final PlayMusicFragment fragment;
    public final MusicItem song;

    public ProgressCountDownTimer(PlayMusicFragment fragment, MusicItem song) {
        super(3600000L, 100L);
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        MediaPlayer player = MediaPlayerUtils.player;
        // A tick is skipped rather than the timer stopped when there is no player, shouldResume is
        // false, the fragment is detached or the duration is not positive. The duration check also
        // keeps the division below from dividing by zero.
        if (player == null || !fragment.shouldResume || !fragment.isAdded() || song.duration <= 0) {
            return;
        }
        FragmentPlayMusicBinding binding = (FragmentPlayMusicBinding) fragment.getBinding();
        int position = player.getCurrentPosition();
        // Position as a percentage of duration: 30000 ms into a 120000 ms song gives 25.
        binding.mb1.setCurrent((float) position / song.duration * 100);
        binding.time1.setText(SongRepository.formatTime(position));
    }

    @Override
    public void onFinish() {
    }
}
