/*
 * Binds each MusicItem of songs into an item_edit_music row and passes the row's taps to the
 * ItemCallback. Rows with a non-zero state show a spectrum bar that spans rangeDuration against
 * the song's duration. Dragging the bar rewrites the song's playStart and seeks the shared
 * MediaPlayerUtils player. Each holder may own a CountDownTimer that polls that player every 100
 * ms to move the bar's current mark. Bind, recycle, attach and detach all stop or restart the
 * timer, so a row never keeps ticking for a song it no longer shows.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.timewarp.utils.EditMusicSpectrumBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/**
 * The preview's list of local songs (item_edit_music). The chosen song shows the part of it that
 * the video's length covers on its spectrum; dragging the spectrum moves that part's start.
 */
public final class ItemHolder extends RecyclerView.Adapter<ItemHolder.SongViewHolder> {
    public final Context context;
    public final long rangeDuration;
    public final List<MusicItem> songs;
    /**
     * This may be null. Every tap handler checks it and does nothing without it.
     */
    public ItemCallback callback;

    public ItemHolder(Context context, long rangeDuration, List<MusicItem> songs) {
        this.context = context;
        this.rangeDuration = rangeDuration;
        this.songs = songs;
    }

    /** Keeps the local songs whose name contains text (case-sensitive); "" gives them all. */
    public final void filter(String text) {
        // Matches are collected first from SongRepository.localSongs, then swapped into songs in
        // place. Whoever holds the same list sees the change.
        ArrayList<MusicItem> found = new ArrayList<>();
        for (MusicItem song : SongRepository.localSongs) {
            if (text.isEmpty() || song.name.contains(text)) {
                found.add(song);
            }
        }
        songs.clear();
        songs.addAll(found);
        notifyDataSetChanged();
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent. RecyclerView gives the row its layout params.
        return new SongViewHolder(View.inflate(context, R.layout.item_edit_music, null));
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {
        MusicItem song = songs.get(position);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.contentLayout.getLayoutParams();
        // Set on every bind because a holder moves between positions: 24dp above the first row,
        // 16dp above all others.
        lp.topMargin = DimensionUtils.dpToPx(position == 0 ? 24.0f : 16.0f);
        // Stops the timer left from the holder's previous song. Otherwise it would keep moving
        // this row's mark with that song's duration.
        stopTimer(holder);
        Glide.with(context).load(song.coverUri).placeholder(R.drawable.icon_music_logo_empty).into(holder.icon);
        holder.name.setText(song.name);
        holder.singer.setText(song.singer);
        holder.time.setText(SongRepository.formatTime(song.duration));
        holder.use.setText(context.getString(R.string.use).toUpperCase(Locale.getDefault()));
        // State 0 collapses the spectrum area, USE and the play button. Any other state shows
        // them.
        if (song.state == 0) {
            holder.anchorView.setVisibility(View.GONE);
            holder.use.setVisibility(View.GONE);
            holder.playState.setVisibility(View.GONE);
        } else {
            holder.anchorView.setVisibility(View.VISIBLE);
            holder.use.setVisibility(View.VISIBLE);
            holder.playState.setVisibility(View.VISIBLE);
            // State 1 shows icon_music_stop and starts the polling timer below. Any other non-zero
            // state shows the play icon and no timer.
            holder.playState.setImageResource(song.state == 1 ? R.drawable.icon_music_stop : R.drawable.bitmap_icon_music_play);
            holder.spectrumBar.setVideoDuration(rangeDuration);
            holder.spectrumBar.setAudioDuration(song.duration);
            holder.spectrumBar.setPlayInterval(song.playStart);
            holder.spectrumBar.setSong(song);
            // Converts the saved start into a percentage. For example, playStart 30000 of duration
            // 120000 gives 25. A duration of 0 gives 0 instead of dividing by zero.
            float percent = song.duration > 0 ? (float) song.playStart / song.duration * 100 : 0f;
            // Runs TimeRangeUpdater once at bind time with the same arguments the drag listener
            // passes on every move.
            new TimeRangeUpdater(song, percent, this, holder).run();
            holder.spectrumBar.setOnSeekBarChangeListener(new EditMusicSpectrumBar.EditSpectrumSeekListener() {
                @Override
                public void onStartTrackingTouch() {
                }

                @Override
                public void onProgressChanged(float progress, boolean fromUser) {
                    new TimeRangeUpdater(song, progress, ItemHolder.this, holder).run();
                }

                @Override
                public void onStopTrackingTouch(float progress) {
                    // Turns the bar's 0 to 100 value into a ratio. For example, 25 gives 0.25, so
                    // playStart becomes 30000 for a 120000 duration. The value is stored on the
                    // song, so later binds reuse it.
                    float ratio = progress / 100.0f;
                    song.playStart = (int) (ratio * song.duration);
                    MediaPlayerUtils.setProgress(ratio);
                    MediaPlayerUtils.lastSeekTo = song.playStart;
                    MediaPlayerUtils.seekTarget = song.playStart;
                    MediaPlayer player = MediaPlayerUtils.player;
                    // Seeks only when a player exists. The stored start still applies when no
                    // player exists.
                    if (player != null) {
                        player.seekTo(song.playStart);
                    }
                }
            });
            if (song.state == 1) {
                // Runs for up to one hour and ticks every 100 ms. Each tick sets the mark to the
                // player's position as a percentage: 60000 of 120000 gives 50. Ticks with no
                // player or a zero duration are skipped.
                holder.countDownTimer = new CountDownTimer(3600000L, 100L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        MediaPlayer player = MediaPlayerUtils.player;
                        if (player != null && song.duration > 0) {
                            holder.spectrumBar.setCurrent((float) player.getCurrentPosition() / song.duration * 100);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                }.start();
            }
        }
        // The bind-time position that the click listeners capture. It stays valid only as long as
        // the list is not changed without a rebind.
        int pos = position;
        holder.itemView.setOnClickListener(new ItemClickListener(song, this, pos));
        holder.use.setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemPlay(pos);
            }
        });
        holder.playState.setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemToggled(pos);
            }
        });
    }

    private static void stopTimer(SongViewHolder holder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
    }

    @Override
    public void onViewRecycled(SongViewHolder holder) {
        // A recycled row stops ticking before it is reused for another song.
        stopTimer(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    /** A row of the preview's local songs. */
    public static final class SongViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout contentLayout;
        public final AppCompatImageView icon;
        public final AppCompatTextView name;
        public final AppCompatTextView singer;
        public final AppCompatTextView time;
        public final LinearLayout anchorView;
        public final AppCompatTextView tvRange;
        public final EditMusicSpectrumBar spectrumBar;
        public final AppCompatTextView use;
        public final AppCompatImageView playState;
        /**
         * Owned by this holder. It is null when the bound song has no timer.
         */
        public CountDownTimer countDownTimer;

        public SongViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_music_content);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            singer = itemView.findViewById(R.id.singer);
            time = itemView.findViewById(R.id.time);
            anchorView = itemView.findViewById(R.id.ll_music);
            tvRange = itemView.findViewById(R.id.time1);
            spectrumBar = itemView.findViewById(R.id.mb1);
            use = itemView.findViewById(R.id.use);
            playState = itemView.findViewById(R.id.play_state);
            // Pauses ticking while the row is off screen and resumes it on return. start begins a
            // new one-hour count.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (countDownTimer != null) {
                        // Bind may have started it already; one tick chain only.
                        countDownTimer.cancel();
                        countDownTimer.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            });
        }
    }
}
