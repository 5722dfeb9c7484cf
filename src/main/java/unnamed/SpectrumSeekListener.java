/*
 * Maps the spectrum bar's 0-100 progress to a start time in the song: while dragging, only the
 * row's range text changes, and on release the song's playStart, MediaPlayerUtils' seek fields and
 * the player move there.
 */
package unnamed;

import android.media.MediaPlayer;

import com.video.timewarp.utils.EditMusicSpectrumBar;

/**
 * Dragging the chosen song's spectrum on the preview: the song's start moves there, the player
 * seeks to it and the row's range text follows.
 */
public final class SpectrumSeekListener implements EditMusicSpectrumBar.EditSpectrumSeekListener {
    public final SongViewHolder holder;
    public final MusicItem song;

    public SpectrumSeekListener(SongViewHolder holder, MusicItem song) {
        this.holder = holder;
        this.song = song;
    }

    @Override
    public void onStartTrackingTouch() {
        // The timer stays cancelled for the whole drag; onStopTrackingTouch starts it again.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
    }

    @Override
    public void onProgressChanged(float progress, boolean fromUser) {
        // Example: a 200000 ms song at progress 25 starts at 50000; with videoDuration 15000 the
        // end is 65000, shown as 00:50-01:05.
        int start = (int) (progress / 100.0f * song.duration);
        // The end is capped at the song's length: progress 95 gives start 190000 and end 200000,
        // not 205000.
        int end = (int) Math.min(song.duration, start + holder.videoDuration);
        holder.timeText.setText(SongRepository.formatTime(start) + "-" + SongRepository.formatTime(end));
    }

    @Override
    public void onStopTrackingTouch(float progress) {
        float ratio = progress / 100.0f;
        int start = (int) (ratio * song.duration);
        song.playStart = start;
        MediaPlayerUtils.setProgress(ratio);
        MediaPlayerUtils.lastSeekTo = start;
        MediaPlayerUtils.seekTarget = start;
        MediaPlayer player = MediaPlayerUtils.player;
        // With no player, only the stored start and the seek fields change.
        if (player != null) {
            player.seekTo(start);
        }
        if (holder.timer != null) {
            holder.timer.start();
        }
    }
}
