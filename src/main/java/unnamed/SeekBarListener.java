/*
 * Seeks the camera's playing song when the user drags the spectrum bar. While the finger moves, it
 * shows the time under it. On release, it stores the new start in MediaPlayerUtils, moves the
 * shared player there and sets shouldResume again.
 */
package unnamed;

import android.media.MediaPlayer;

import com.video.timewarp.databinding.FragmentPlayMusicBinding;
import com.video.timewarp.utils.MusicSpectrumBar;

/** Dragging the spectrum of the camera's playing song: the song then starts there. */
public final class SeekBarListener implements MusicSpectrumBar.SpectrumSeekListener {
    public final PlayMusicFragment fragment;
    public final MusicItem song;

    public SeekBarListener(PlayMusicFragment fragment, MusicItem song) {
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void onStartTrackingTouch() {
        // shouldResume stays false for the whole drag and becomes true again only on release.
        fragment.shouldResume = false;
    }

    @Override
    public void onProgressChanged(float progress) {
        ((FragmentPlayMusicBinding) fragment.getBinding()).time1.setText(SongRepository.formatTime((int) (progress / 100.0f * song.duration)));
    }

    @Override
    public void onStopTrackingTouch(float progress) {
        // progress is a percent: 25 on a song with duration 200000 gives ratio 0.25 and start
        // 50000.
        float ratio = progress / 100.0f;
        int start = (int) (ratio * song.duration);
        MediaPlayerUtils.setProgress(ratio);
        MediaPlayerUtils.seekTarget = start;
        MediaPlayerUtils.lastSeekTo = start;
        MediaPlayer player = MediaPlayerUtils.player;
        // With no player yet, only the stored seek values change, and shouldResume is still set.
        if (player != null) {
            player.seekTo(start);
        }
        fragment.shouldResume = true;
    }
}
