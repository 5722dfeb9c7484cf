/*
 * RecyclerView adapter that lists songs for a video of a fixed length and lets the user download,
 * preview, collect and pick one. Each row's layout follows the song's downloadState (0, 1 or
 * other) and, for downloaded songs, its play state. Each holder owns a countdown timer and a
 * spinner animator, and both are stopped on rebind and on recycle so that stale callbacks do not
 * reach reused views. The last bound row with play state 1 or 2 is kept in playingHolder, so that
 * cancelPlayingTimer can stop its timer from outside.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.MyApp;
import com.video.timewarp.utils.EditMusicSpectrumBar;

import java.util.List;
import java.util.Locale;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class MusicEditAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Video length copied into each holder; it sets the length of the clip range shown for a song.
     */
    public final long videoDuration;
    public BindingFragment helper;
    /**
     * Read once at construction, so a later rotation or width change is not picked up by this
     * adapter.
     */
    public final int screenWidth;
    /**
     * The list is stored, not copied, so changes made to it by the caller show in later binds and
     * in getItemCount.
     */
    public final List<MusicItem> songs;
    /**
     * Set only when a row bound with play state 1 or 2; a rebind to another state does not clear
     * it.
     */
    public SongViewHolder playingHolder;

    public MusicEditAdapter(Context context, long videoDuration, List<MusicItem> songs) {
        // The decoded value is not used
        EncodedString.value("", "");
        Intrinsics.checkNotNullParameter(songs, EncodedString.value("", ""));
        this.context = context;
        this.videoDuration = videoDuration;
        this.songs = songs;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Binds one row: it sets the margins, resets the timer, loads the cover and text, shows views
     * according to the download and play state, and then attaches click listeners that hold this
     * position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder viewHolder = (SongViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        TextView appCompatTextView = viewHolder.name;
        TextView textView = viewHolder.singer;
        View linearLayout = viewHolder.downloadedLayout;
        AppCompatTextView appCompatTextView2 = viewHolder.useText;
        View view = viewHolder.downloadingIcon;
        View appCompatImageView = viewHolder.copyrightIcon;
        View view2 = viewHolder.musicLayout;
        AppCompatImageView appCompatImageView2 = viewHolder.collectIcon;
        AppCompatImageView appCompatImageView3 = viewHolder.playStateIcon;
        // The content layout's params must be margin params, or the cast below throws; null params
        // throw earlier.
        ViewGroup.LayoutParams layoutParams = viewHolder.contentLayout.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, EncodedString.value("", ""));
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

        // The first row gets 24dp above it and every other row 16dp, which adds space at the top
        // of the list.
        if (position == 0) {
            marginLayoutParams.topMargin = DimensionUtils.dpToPx(24.0f);
        } else {
            marginLayoutParams.topMargin = DimensionUtils.dpToPx(16.0f);
        }

        // Both fetches return the same item, so song and candidate refer to one object.
        MusicItem song = this.songs.get(position);
        MusicItem candidate = this.songs.get(position);
        Context context = viewHolder.context;

        Intrinsics.checkNotNullParameter(candidate, "song");
        int duration = candidate.duration;
        String singer = candidate.singer;

        // onFinish runs at once so that its finish handling happens, and cancel then stops further
        // ticks; clearing the field makes later code start a new timer.
        CountDownTimer timer = viewHolder.timer;
        if (timer != null) {
            timer.onFinish();
        }

        CountDownTimer timer2 = viewHolder.timer;
        if (timer2 != null) {
            timer2.cancel();
        }

        viewHolder.timer = null;
        // The cover URL is built by joining FontResources.fallbackFont and the song's coverUrl.
        String concat = StringHelper.concat(FontResources.fallbackFont, candidate.coverUrl);
        // Glide shows the empty-logo placeholder while loading, rounds the corners with an 8 pixel
        // radius and caches on disk and in memory.
        com.bumptech.glide.Glide.with(context).load(concat).centerCrop()
                .placeholder(R.drawable.icon_music_logo_empty)
                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(viewHolder.icon);
        appCompatTextView.setText(candidate.title);
        int i = this.screenWidth;
        // The title can use at most half the screen, e.g. 540px on a 1080px-wide screen.
        appCompatTextView.setMaxWidth(i / 2);
        textView.setText(singer);
        Uri baseUri = SongRepository.baseUri;

        // Replaces the plain singer set above with the singer followed by the formatted song
        // length.
        textView.setText(singer + "" + SongRepository.formatDuration(duration));

        ViewGroup.LayoutParams layoutParams2 = textView.getLayoutParams();
        // The singer line is screen width minus 106dp by default; the downloading and idle
        // branches below change it.
        layoutParams2.width = i - DimensionUtils.dpToPx(106.0f);
        String string = context.getString(R.string.use);
        Intrinsics.checkNotNullExpressionValue(string, EncodedString.value("", ""));
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, EncodedString.value("", ""));
        // The "use" label is upper-cased with the device's default locale.
        String upperCase = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, EncodedString.value("", ""));
        appCompatTextView2.setText(upperCase);

        if (AppFilesDir.isSmallScreen(context)) {
            appCompatTextView2.setTextSize(11.0f);
        } else {
            appCompatTextView2.setTextSize(13.0f);
        }

        if (candidate.collected) {
            appCompatImageView2.setImageResource(R.drawable.icon_music_item_collect);
        } else {
            appCompatImageView2.setImageResource(R.drawable.icon_music_item_not_collect);
        }

        int status = candidate.downloadState;
        // Not downloaded: every action view is hidden (8 is View.GONE) and only the cover, title
        // and singer stay.
        if (status == 0) {
            appCompatTextView.setEllipsize(TextUtils.TruncateAt.END);

            viewHolder.itemView.setBackgroundColor(Color.parseColor(EncodedString.value("", "")));
            appCompatImageView3.setVisibility(8);
            appCompatImageView.setVisibility(8);
            view.setVisibility(8);
            linearLayout.setVisibility(8);
            view2.setVisibility(8);
            view.setVisibility(8);
            appCompatImageView2.setVisibility(8);
            appCompatTextView2.setVisibility(8);
        } else if (status == 1) {
            appCompatTextView.setEllipsize(TextUtils.TruncateAt.END);

            viewHolder.itemView.setBackgroundColor(Color.parseColor(EncodedString.value("", "")));
            appCompatImageView3.setVisibility(8);
            appCompatImageView.setVisibility(8);
            linearLayout.setVisibility(0);
            view2.setVisibility(8);
            view.setVisibility(0);
            appCompatImageView2.setVisibility(8);
            appCompatTextView2.setVisibility(8);
            ViewGroup.LayoutParams layoutParams3 = textView.getLayoutParams();
            layoutParams3.width = DimensionUtils.dpToPx(146.0f);

            // Spin the downloading indicator endlessly
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.ROTATION, 0.0f, 360.0f);
            ofFloat.setDuration(1000L);
            // -1 repeats without end, and mode 1 restarts each turn from 0 degrees.
            ofFloat.setRepeatCount(-1);
            ofFloat.setRepeatMode(1);
            // Kept on the holder so that a later bind or onViewRecycled can cancel the spin.
            viewHolder.animator = ofFloat;
            ofFloat.start();
        } else {
            view.setVisibility(8);
            Animator animator = viewHolder.animator;
            if (animator != null) {
                animator.cancel();
            }
            viewHolder.animator = null;

            AppCompatTextView appCompatTextView6 = viewHolder.timeText;
            long videoDuration = viewHolder.videoDuration;
            EditMusicSpectrumBar editMusicSpectrumBar = viewHolder.spectrumBar;

            int playState = candidate.state;
            // Downloaded but idle: the controls are hidden, and the singer line goes back to wrap
            // content (-2).
            if (playState == 0) {
                viewHolder.itemView.setBackgroundColor(Color.parseColor(EncodedString.value("", "")));
                appCompatImageView3.setVisibility(8);
                appCompatImageView.setVisibility(8);
                linearLayout.setVisibility(8);
                view2.setVisibility(8);
                view.setVisibility(8);
                appCompatImageView2.setVisibility(8);
                appCompatTextView2.setVisibility(8);

                CountDownTimer timer3 = viewHolder.timer;
                if (timer3 != null) {
                    timer3.cancel();
                }
                viewHolder.timer = null;
                appCompatTextView.setEllipsize(TextUtils.TruncateAt.END);
                textView.getLayoutParams().width = -2;
            } else {
                viewHolder.itemView.setBackgroundColor(Color.parseColor(EncodedString.value("", "")));

                if (PlaybackSettings.isNightMode()) {
                    view2.setVisibility(0);

                    // The delayed action is posted only when the holder is still bound to an
                    // adapter of this type.
                    if (viewHolder.getBindingAdapter() instanceof MusicEditAdapter) {
                        ActionRunnable actionRunnable = new ActionRunnable(viewHolder, 5);
                        MainHandler.MAIN_HANDLER.postDelayed(actionRunnable, 200L);
                    }
                } else {
                    view2.setVisibility(0);
                }

                appCompatImageView3.setVisibility(0);
                appCompatImageView.setVisibility(0);
                linearLayout.setVisibility(0);
                view.setVisibility(8);
                appCompatImageView2.setVisibility(0);
                appCompatTextView2.setVisibility(0);

                // Runs after the "use" label is laid out, with the screen width passed along.
                appCompatTextView2.post(new UseTextLayoutRunnable(viewHolder, i));

                // State 1 shows the stop icon and, outside night mode, starts the holder's
                // countdown timer, creating a new one if the holder has none.
                if (candidate.state == 1) {
                    appCompatImageView3.setImageResource(R.drawable.icon_music_stop);

                    if (!PlaybackSettings.isNightMode()) {
                        CountDownTimer timer4 = viewHolder.timer;
                        if (timer4 == null) {
                            viewHolder.timer = new PlayCountDownTimer(viewHolder, candidate).start();
                        } else {
                            timer4.start();
                        }
                    }
                } else {
                    appCompatImageView3.setImageResource(R.drawable.bitmap_icon_music_play);

                    CountDownTimer timer5 = viewHolder.timer;
                    if (timer5 != null) {
                        timer5.onFinish();
                    }

                    CountDownTimer timer6 = viewHolder.timer;
                    if (timer6 != null) {
                        timer6.cancel();
                    }
                    viewHolder.timer = null;
                }

                editMusicSpectrumBar.setVideoDuration(videoDuration);
                editMusicSpectrumBar.setAudioDuration(duration);

                MediaPlayer mediaPlayer = MediaPlayerUtils.player;
                if (mediaPlayer != null) {
                    int startTime = candidate.playStart;
                    editMusicSpectrumBar.setPlayInterval(startTime);

                    // With a player present and the clip running past the song's end, the range is
                    // pinned to the end, e.g. length 30000, video 10000, start 25000 gives
                    // 20000-30000; the start is floored at 0 for songs shorter than the video.
                    if (startTime + videoDuration > duration) {
                        TimeTokens.setTimeRange(SongRepository.formatDuration((int) Math.max(0, duration - videoDuration)),
                                "-", SongRepository.formatDuration(duration), appCompatTextView6);
                    } else {
                        TimeTokens.setTimeRange(SongRepository.formatDuration(startTime),
                                "-", SongRepository.formatDuration(startTime + ((int) videoDuration)), appCompatTextView6);
                    }
                } else {
                    int startTime2 = candidate.playStart;
                    editMusicSpectrumBar.setPlayInterval(startTime2);

                    // Without a player, the range runs from the start to the song's end when it
                    // would overflow, e.g. start 25000 shows 25000-30000; otherwise it runs from
                    // the start to start plus the video length, e.g. 5000-15000.
                    if (startTime2 + ((int) videoDuration) > duration) {
                        TimeTokens.setTimeRange(SongRepository.formatDuration(startTime2),
                                "-", SongRepository.formatDuration(duration), appCompatTextView6);
                    } else {
                        TimeTokens.setTimeRange(SongRepository.formatDuration(startTime2),
                                "-", SongRepository.formatDuration(startTime2 + ((int) videoDuration)), appCompatTextView6);
                    }
                }

                MediaPlayer mediaPlayer2 = MediaPlayerUtils.player;
                if (mediaPlayer2 != null) {
                    // Progress as a percent of the song, e.g. position 15000 of 30000 gives 50;
                    // the float division gives Infinity or NaN for a zero length and does not
                    // throw.
                    editMusicSpectrumBar.setCurrent((float) mediaPlayer2.getCurrentPosition() / duration * 100);
                }

                // Mirrors the bar for right-to-left layouts.
                if (AppSystemUtils.isRtl(context)) {
                    editMusicSpectrumBar.setRotation(180.0f);
                }

                editMusicSpectrumBar.setSong(candidate);
                editMusicSpectrumBar.setOnSeekBarChangeListener(new SpectrumSeekListener(viewHolder, candidate));
            }
        }

        int playState2 = song.state;
        // Both playing states (1 and 2) make this holder the one that cancelPlayingTimer acts on.
        if (playState2 == 1 || playState2 == 2) {
            this.playingHolder = viewHolder;
        }

        // Each listener captures the position at bind time, together with the song or holder that
        // it needs.
        viewHolder.itemView.setOnClickListener(new SongItemClickListener(song, this, position));
        appCompatTextView2.setOnClickListener(new UseClickListener(song, viewHolder, this, position));
        appCompatImageView3.setOnClickListener(new PlayClickListener(song, viewHolder, this, position));
        appCompatImageView2.setOnClickListener(new CollectClickListener(this, position));
        appCompatImageView.setOnClickListener(new DownloadClickListener(this, position));
    }

    /**
     * Inflates a row and caches its child views on a new holder; every lookup is checked, so a
     * layout without one of the ids throws here.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = this.context;
        // Inflated with no parent, so the root's layout_ attributes are not resolved against the
        // RecyclerView.
        View inflate = View.inflate(context, R.layout.item_music_edit_online, null);
        Intrinsics.checkNotNull(inflate);

        Intrinsics.checkNotNullParameter(context, EncodedString.value("", ""));
        EncodedString.value("", "");
        SongViewHolder songViewHolder = new SongViewHolder(inflate);

        songViewHolder.context = context;
        // Each holder keeps its own copy of the video length, which the bind reads when it sets up
        // the spectrum bar.
        songViewHolder.videoDuration = this.videoDuration;
        songViewHolder.timer = null;
        songViewHolder.contentLayout = (LinearLayout) inflate.findViewById(R.id.ll_music_content);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ll_music_name);
        View findViewById = inflate.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, EncodedString.value("", ""));
        songViewHolder.icon = (AppCompatImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, EncodedString.value("", ""));
        songViewHolder.name = (AppCompatTextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.iv_copyright);
        Intrinsics.checkNotNullExpressionValue(findViewById3, EncodedString.value("", ""));
        songViewHolder.copyrightIcon = (AppCompatImageView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.singer);
        Intrinsics.checkNotNullExpressionValue(findViewById4, EncodedString.value("", ""));
        songViewHolder.singer = (AppCompatTextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.ll_music);
        Intrinsics.checkNotNullExpressionValue(findViewById5, EncodedString.value("", ""));
        songViewHolder.musicLayout = (LinearLayout) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.time1);
        Intrinsics.checkNotNullExpressionValue(findViewById6, EncodedString.value("", ""));
        songViewHolder.timeText = (AppCompatTextView) findViewById6;
        View findViewById7 = inflate.findViewById(R.id.mb1);
        Intrinsics.checkNotNullExpressionValue(findViewById7, EncodedString.value("", ""));
        songViewHolder.spectrumBar = (EditMusicSpectrumBar) findViewById7;
        View findViewById8 = inflate.findViewById(R.id.play_state);
        Intrinsics.checkNotNullExpressionValue(findViewById8, EncodedString.value("", ""));
        songViewHolder.playStateIcon = (AppCompatImageView) findViewById8;
        View findViewById9 = inflate.findViewById(R.id.ll_downloaded);
        Intrinsics.checkNotNullExpressionValue(findViewById9, EncodedString.value("", ""));
        songViewHolder.downloadedLayout = (LinearLayout) findViewById9;
        View findViewById10 = inflate.findViewById(R.id.use);
        Intrinsics.checkNotNullExpressionValue(findViewById10, EncodedString.value("", ""));
        songViewHolder.useText = (AppCompatTextView) findViewById10;
        View findViewById11 = inflate.findViewById(R.id.iv_collect);
        Intrinsics.checkNotNullExpressionValue(findViewById11, EncodedString.value("", ""));
        songViewHolder.collectIcon = (AppCompatImageView) findViewById11;
        View findViewById12 = inflate.findViewById(R.id.iv_downloading);
        Intrinsics.checkNotNullExpressionValue(findViewById12, EncodedString.value("", ""));
        songViewHolder.downloadingIcon = (AppCompatImageView) findViewById12;
        // deleteButton and downloadingIcon refer to the same view.
        songViewHolder.deleteButton = songViewHolder.downloadingIcon;

        // Set only after every view field has been assigned.
        songViewHolder.initialized = true;
        return songViewHolder;
    }

    /**
     * Stops the holder's timer and spinner before the view goes back to the pool, in the same
     * order as the bind, so that no ticks or rotation reach it after reuse.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        Intrinsics.checkNotNullParameter(songViewHolder, "holder");

        CountDownTimer timer = songViewHolder.timer;
        if (timer != null) {
            timer.onFinish();
        }

        CountDownTimer timer2 = songViewHolder.timer;
        if (timer2 != null) {
            timer2.cancel();
        }
        songViewHolder.timer = null;

        songViewHolder.downloadingIcon.setVisibility(8);

        Animator animator = songViewHolder.animator;
        if (animator != null) {
            animator.cancel();
        }
        songViewHolder.animator = null;

        super.onViewRecycled(songViewHolder);
    }

    /**
     * Finishes and cancels the timer of the last playing row; it does nothing when no such row has
     * been bound, and it leaves playingHolder set.
     */
    public final void cancelPlayingTimer() {
        SongViewHolder songViewHolder = this.playingHolder;

        if (songViewHolder != null) {
            CountDownTimer countDownTimer = songViewHolder.timer;
            if (countDownTimer != null) {
                countDownTimer.onFinish();
            }

            CountDownTimer timer = songViewHolder.timer;
            if (timer != null) {
                timer.cancel();
            }

            songViewHolder.timer = null;
        }
    }

    @Override
    public final int getItemCount() {
        return this.songs.size();
    }
}
