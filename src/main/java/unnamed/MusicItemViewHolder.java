/*
 * Holds the view references and per-row playback state for one item in a music list. The
 * constructor only passes the item view to RecyclerView.ViewHolder, so every field stays null or
 * false until other code sets it.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.utils.MusicSpectrumBar;

public final class MusicItemViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    /**
     * Per-row timer and animator; each row holds at most one of each.
     */
    public CountDownTimer timer;
    public LinearLayout rootLayout;
    public AppCompatImageView thumbnailView;
    public AppCompatTextView titleView;
    public AppCompatImageView iconView;
    public AppCompatTextView subtitleView;
    public LinearLayout progressLayout;
    public AppCompatTextView durationView;
    public MusicSpectrumBar spectrumBar;
    public AppCompatImageView playIconView;
    public LinearLayout controlsLayout;
    public AppCompatTextView statusView;
    public AppCompatImageView closeView;
    public AppCompatImageView moreView;
    /**
     * Per-row playing flag, false until other code sets it.
     */
    public boolean playing;
    public ObjectAnimator animator;

    public MusicItemViewHolder(View view) {
        super(view);
    }
}
