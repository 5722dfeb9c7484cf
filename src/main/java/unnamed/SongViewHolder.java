package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.utils.EditMusicSpectrumBar;

/** A row of the preview's song lists (item_music_edit_online), filled by MusicEditAdapter. */
public final class SongViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public long videoDuration;
    public CountDownTimer timer;
    public Animator animator;
    public boolean initialized;
    public LinearLayout contentLayout;
    public AppCompatImageView icon;
    public AppCompatTextView name;
    public AppCompatImageView copyrightIcon;
    public AppCompatTextView singer;
    public LinearLayout musicLayout;
    public AppCompatTextView timeText;
    public EditMusicSpectrumBar spectrumBar;
    public AppCompatImageView playStateIcon;
    public LinearLayout downloadedLayout;
    public AppCompatTextView useText;
    public AppCompatImageView collectIcon;
    public AppCompatImageView downloadingIcon;
    /** The view ActionRunnable hides once the first-use range tip is shown: the downloading indicator. */
    public View deleteButton;

    public SongViewHolder(View itemView) {
        super(itemView);
    }

    /** The chosen song was dragged to percent of its length: spectrum and range text follow. */
    public final void updateSpectrum(MusicItem song, float percent) {
        spectrumBar.setCurrent(percent);
        timeText.post(new ProgressTextUpdater(song, percent, this));
    }
}
