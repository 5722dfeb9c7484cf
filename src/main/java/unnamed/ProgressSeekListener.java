/*
 * Lets the result preview seek bar scrub the shared VideoPlayManager player. Only user drags seek,
 * so progress set by code causes no seek. Touch start and stop do nothing beyond the null check.
 */
package unnamed;

import android.widget.SeekBar;

import com.video.timewarp.databinding.FragmentResultpreviewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ResultPreviewFragment fragment;

    public ProgressSeekListener(ResultPreviewFragment resultPreviewFragment) {
        this.fragment = resultPreviewFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, Strings.decode("", ""));
        if (fromUser) {
            androidx.media3.exoplayer.ExoPlayer player = VideoPlayManager.Companion.getInstance().player;
            // If no player exists yet, a drag has no effect.
            if (player != null) {
                // Progress is read as thousandths of the duration: progress 250 on an 8000 ms
                // video seeks to 2000 ms.
                player.seekTo((long) ((progress / 1000.0f) * player.getDuration()));
                // After the seek, the start-time label shows the player's position formatted by
                // SongRepository.formatTime.
                ResultPreviewFragment resultPreviewFragment = this.fragment;
                Logger4.debug(resultPreviewFragment.getScreenName(), "onProgressChanged() currentPosition:" + player.getCurrentPosition() + " progress:" + progress + "seekTo:" + player.getDuration() * (progress / 1000));
                ((FragmentResultpreviewBinding) resultPreviewFragment.getBinding()).tvStartTime.setText(SongRepository.formatTime((int) player.getCurrentPosition()));
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, Strings.decode("", ""));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, Strings.decode("", ""));
    }
}
