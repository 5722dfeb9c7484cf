/*
 * Turns a drag percentage into a time in the song and writes it to the select fragment's time
 * label while the fragment is added.
 */
package unnamed;

import com.video.timewarp.databinding.FragmentSelectMuiscBinding;

/** While the camera's range spectrum is dragged, its time shows the point dragged to. */
public final class RangeSeekRunnable implements Runnable {
    public final MusicSelectFragment2 fragment;
    public final MusicItem song;
    public final float percent;

    public RangeSeekRunnable(MusicSelectFragment2 fragment, MusicItem song, float percent) {
        this.fragment = fragment;
        this.song = song;
        this.percent = percent;
    }

    @Override
    public void run() {
        // Example: 25 percent of a 200000 ms song shows the time for 50000 ms.
        if (fragment.isAdded()) {
            ((FragmentSelectMuiscBinding) fragment.getBinding()).time1.setText(SongRepository.formatTime((int) (percent / 100.0f * song.duration)));
        }
    }
}
