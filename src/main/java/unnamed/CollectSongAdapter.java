/*
 * Each MusicItem is bound to an item_music_online row. Which controls show depends on
 * downloadState (1 downloading, 2 downloaded) and state (0 not chosen, 1 playing, any other value
 * chosen but paused). Row taps report the bound position to the SongChangeListener. A per-holder
 * CountDownTimer keeps the playing song's spectrum and time in step with the shared player. The
 * timer is started on bind or attach and stopped on rebind, detach and recycle, so a holder runs
 * at most one.
 */
package unnamed;

import android.animation.ObjectAnimator;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.video.timewarp.utils.MusicSpectrumBar;

import java.util.List;
import java.util.Locale;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/**
 * The camera's lists of online songs (online, favourites, downloaded). A song that is not
 * downloaded shows no controls and a tap downloads it; a downloaded song is chosen by a tap, and
 * the chosen one shows its spectrum, play/pause, USE and the favourite star.
 */
public final class CollectSongAdapter extends RecyclerView.Adapter<MusicItemViewHolder> {
    public final Context context;
    public final List<MusicItem> songs;
    /**
     * Read once here; titles are capped at half of it, for example 540 px on a 1080 px screen.
     */
    public final int screenWidth;
    /**
     * May be null; every tap handler checks it before calling.
     */
    public SongChangeListener listener;

    public CollectSongAdapter(Context context, List<MusicItem> songs) {
        this.context = context;
        this.songs = songs;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public MusicItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_music_online, null);
        MusicItemViewHolder holder = new MusicItemViewHolder(view);
        holder.context = context;
        holder.rootLayout = view.findViewById(R.id.ll_music_content);
        holder.thumbnailView = view.findViewById(R.id.icon);
        holder.titleView = view.findViewById(R.id.name);
        holder.iconView = view.findViewById(R.id.iv_collect);
        holder.subtitleView = view.findViewById(R.id.singer);
        holder.progressLayout = view.findViewById(R.id.ll_music);
        holder.durationView = view.findViewById(R.id.time1);
        holder.spectrumBar = view.findViewById(R.id.mb1);
        holder.playIconView = view.findViewById(R.id.play_state);
        holder.controlsLayout = view.findViewById(R.id.ll_downloaded);
        holder.statusView = view.findViewById(R.id.use);
        holder.closeView = view.findViewById(R.id.iv_copyright);
        holder.moreView = view.findViewById(R.id.iv_downloading);
        // Attaching restarts the timer for a downloaded, playing song whose row comes back on
        // screen without a rebind; detaching stops it, so rows off screen stop ticking.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                int pos = holder.getAdapterPosition();
                // The null check keeps a second timer from starting when bind already started one;
                // the position checks skip holders that are not bound or are past the end of a
                // shrunk list.
                if (holder.timer == null && pos != RecyclerView.NO_POSITION && pos < songs.size()) {
                    MusicItem song = songs.get(pos);
                    if (song.downloadState == 2 && song.state == 1) {
                        startTimer(holder, song);
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopTimer(holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MusicItemViewHolder holder, int position) {
        MusicItem song = songs.get(position);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.rootLayout.getLayoutParams();
        // The first row gets a 24 dp top margin and every other row gets 16 dp.
        lp.topMargin = DimensionUtils.dpToPx(position == 0 ? 24.0f : 16.0f);
        // Stops any timer left over from the song this holder showed before.
        stopTimer(holder);
        // The cover URL is appended to FontResources.fallbackFont; the placeholder shows until the
        // image loads.
        Glide.with(context).load(FontResources.fallbackFont + song.coverUrl).placeholder(R.drawable.icon_music_logo_empty)
                .transform(new RoundedCorners(8)).into(holder.thumbnailView);
        holder.titleView.setText(song.name);
        holder.titleView.setMaxWidth(screenWidth / 2);
        holder.subtitleView.setText(song.singer + " " + SongRepository.formatTime(song.duration));
        holder.statusView.setText(context.getString(R.string.use).toUpperCase(Locale.getDefault()));
        holder.iconView.setImageResource(song.collected ? R.drawable.icon_music_item_collect : R.drawable.icon_music_item_not_collect);
        // Cancels the spinner from an earlier binding; otherwise a reused row would keep spinning.
        if (holder.animator != null) {
            holder.animator.cancel();
            holder.animator = null;
        }
        // The spinner is hidden by default; only the downloading branch shows it again.
        holder.moreView.setVisibility(View.GONE);
        if (song.downloadState == 1) {
            // downloading: the spinner turns until the download ends
            showControls(holder, false);
            holder.moreView.setVisibility(View.VISIBLE);
            ObjectAnimator spin = ObjectAnimator.ofFloat(holder.moreView, View.ROTATION, 0.0f, 360.0f);
            spin.setDuration(1000L);
            spin.setRepeatCount(ObjectAnimator.INFINITE);
            holder.animator = spin;
            spin.start();
        } else if (song.downloadState != 2 || song.state == 0) {
            showControls(holder, false);
        } else {
            showControls(holder, true);
            // State 1 shows the stop icon; any other nonzero state shows the play icon.
            holder.playing = song.state == 1;
            holder.playIconView.setImageResource(holder.playing ? R.drawable.icon_music_stop : R.drawable.bitmap_icon_music_play);
            holder.spectrumBar.setSong(song);
            MediaPlayer player = MediaPlayerUtils.player;
            if (player != null && song.duration > 0) {
                // The spectrum takes a percentage: 30000 ms played of a 120000 ms song gives 25.
                // The duration > 0 check avoids a division by zero.
                holder.spectrumBar.setCurrent((float) player.getCurrentPosition() / song.duration * 100);
            }
            if (holder.playing) {
                startTimer(holder, song);
            }
        }
        int pos = position;
        // Downloaded rows choose the song through ItemClickListener2. Other rows request a
        // download only when downloadState is 0, so a tap during a download does nothing.
        holder.itemView.setOnClickListener(song.downloadState == 2 ? new ItemClickListener2(this, pos) : v -> {
            if (listener != null && song.downloadState == 0) {
                listener.onSongDownload(pos);
            }
        });
        // The USE, play/pause and star handlers report the position captured at bind time.
        holder.statusView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSongUse(pos);
            }
        });
        holder.playIconView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSongToggle(pos);
            }
        });
        holder.iconView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToggleCollect(pos);
            }
        });
        // A playing song reports its position through onPageScrolled each time its row is bound.
        if (song.state == 1 && listener != null) {
            listener.onPageScrolled(pos);
        }
    }

    /**
     * Switches all six control views together; the spinner view is handled separately by the
     * caller.
     */
    private static void showControls(MusicItemViewHolder holder, boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        holder.progressLayout.setVisibility(visibility);
        holder.controlsLayout.setVisibility(visibility);
        holder.playIconView.setVisibility(visibility);
        holder.statusView.setVisibility(visibility);
        holder.iconView.setVisibility(visibility);
        holder.closeView.setVisibility(visibility);
    }

    /** While the chosen song plays, its spectrum and time follow the player every 100 ms. */
    private static void startTimer(MusicItemViewHolder holder, MusicItem song) {
        // A one-hour countdown with 100 ms ticks serves as a repeating timer that updates ten
        // times a second. onFinish is empty, so after an hour the updates stop unless the timer is
        // restarted.
        holder.timer = new CountDownTimer(3600000L, 100L) {
            @Override
            public void onTick(long millisUntilFinished) {
                MediaPlayer player = MediaPlayerUtils.player;
                if (player != null && song.duration > 0) {
                    // Reads the shared MediaPlayerUtils.player, so any running timer shows that
                    // one player's position.
                    int current = player.getCurrentPosition();
                    holder.spectrumBar.setCurrent((float) current / song.duration * 100);
                    holder.durationView.setText(SongRepository.formatTime(current));
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private static void stopTimer(MusicItemViewHolder holder) {
        if (holder.timer != null) {
            holder.timer.cancel();
            holder.timer = null;
        }
    }

    /**
     * Stops the timer and the spinner, so a pooled holder carries neither into its next binding.
     */
    @Override
    public void onViewRecycled(MusicItemViewHolder holder) {
        stopTimer(holder);
        if (holder.animator != null) {
            holder.animator.cancel();
            holder.animator = null;
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }
}
