package unnamed;

import com.video.timewarp.databinding.FragmentEditPlayMusicBinding;
import com.video.timewarp.databinding.FragmentSelectMuiscBinding;

/**
 * While a song's spectrum is dragged on the preview, its range text shows the part the video
 * covers from the dragged point (the song's last part when the video runs past its end).
 */
public final class MusicSeekRunnable implements Runnable {
    public final MusicItem song;
    public final float percent;
    public final BindingFragment fragment;

    public MusicSeekRunnable(MusicItem song, float percent, BindingFragment fragment) {
        this.song = song;
        this.percent = percent;
        this.fragment = fragment;
    }

    /** "start-end" of the part of length videoLength from percent of the song. */
    public static String rangeText(int duration, long videoLength, float percent) {
        int start = (int) (percent / 100.0f * duration);
        if (start + videoLength > duration) {
            start = (int) Math.max(0, duration - videoLength);
        }
        int end = (int) Math.min(duration, start + videoLength);
        return SongRepository.formatTime(start) + "-" + SongRepository.formatTime(end);
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) {
            return;
        }
        if (fragment instanceof EditMusicPlayFragment) {
            long videoLength = ((EditMusicPlayFragment) fragment).startOffset;
            ((FragmentEditPlayMusicBinding) fragment.getBinding()).time1.setText(rangeText(song.duration, videoLength, percent));
        } else if (fragment instanceof MusicSelectFragment) {
            long videoLength = ((MusicSelectFragment) fragment).videoDuration;
            ((FragmentSelectMuiscBinding) fragment.getBinding()).time2.setText(rangeText(song.duration, videoLength, percent));
        }
    }
}
