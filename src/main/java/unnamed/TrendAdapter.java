/*
 * RecyclerView adapter for trend items with three view types: muted looping video previews, a
 * see-more tile and a try-now tile. Each video holder owns its own ExoPlayer, which is built on
 * bind and released on rebind, on recycle, or when the adapter detaches from its RecyclerView. Two
 * sets track video holders: one for every created holder until it is recycled, and one for those
 * currently attached to the window. A scroll listener installed on attach calls updatePlayback on
 * each attached holder, so only fully visible items play.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.common.collect.ImmutableList;
import com.video.timewarp.databinding.ItemResultTrendSeeMoreBinding;
import com.video.timewarp.databinding.ItemResultTrendVideoBinding;
import com.video.timewarp.domain.MediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrendAdapter extends MultiItemAdapter<TrendAdapter.TrendItem> {
    /**
     * Video holders currently attached to the window, added on attach and removed on detach. The
     * scroll listener updates playback only for these.
     */
    public final LinkedHashSet attachedHolders;
    /**
     * Every video holder made by the type-0 provider, added at creation and removed on recycle. On
     * detach from the RecyclerView, all of their players are released.
     */
    public final LinkedHashSet boundHolders;
    /**
     * Listener added in onAttachedToRecyclerView and kept so it can be removed on detach; it is
     * null while detached.
     */
    public RecyclerView.OnScrollListener scrollListener;

    /**
     * Holder for a video item that owns at most one player at a time, plus a flag that gates
     * whether it may play.
     */
    public final class PlayerViewHolder extends RecyclerView.ViewHolder {
        public final ItemResultTrendVideoBinding binding;
        /**
         * Null until onBind builds a player, and null again after releasePlayer.
         */
        public ExoPlayerImpl player;
        /**
         * updatePlayback only starts playback while this is true; every bind resets it to false.
         */
        public boolean playWhenReady;

        public PlayerViewHolder(ItemResultTrendVideoBinding itemResultTrendVideoBinding) {
            super(itemResultTrendVideoBinding.getRoot());
            Strings.describe("", "");
            this.binding = itemResultTrendVideoBinding;
        }

        /**
         * Unhooks the player from the view before releasing it, then clears the reference and the
         * flag so the holder can be bound again. It also works when no player exists.
         */
        public final void releasePlayer() {
            this.binding.playerView.setPlayer(null);
            ExoPlayerImpl exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.release();
            }
            this.player = null;
            this.playWhenReady = false;
        }

        // Plays only while the item is fully visible horizontally.
        public final void updatePlayback() {
            ExoPlayerImpl exoPlayer = this.player;
            if (exoPlayer != null) {
                boolean z = true;
                if (this.playWhenReady) {
                    View view = this.itemView;
                    Intrinsics.checkNotNull(view, Strings.describe("", ""));
                    // A zero width means the view has not been laid out yet, so it falls through
                    // to pausing.
                    if (view.getWidth() > 0) {
                        Rect rect = new Rect();
                        // getLocalVisibleRect returns false when the view is wholly off screen. A
                        // partly clipped view also counts as hidden: for example, 250 of 300 px
                        // visible pauses it.
                        if (!view.getLocalVisibleRect(rect) || rect.width() < view.getWidth()) {
                            z = false;
                        }
                        if (z) {
                            if (!exoPlayer.isPlaying()) {
                                exoPlayer.setPlayWhenReady(true);
                                exoPlayer.play();
                            }
                            return;
                        }
                    }
                }
                // Every other case ends here: the player pauses if it was playing, and
                // play-when-ready is cleared so it does not resume on its own.
                if (exoPlayer.isPlaying()) {
                    exoPlayer.pause();
                }
                exoPlayer.setPlayWhenReady(false);
            }
        }
    }

    /**
     * Holder with no state beyond its view.
     */
    public final class SeeMoreViewHolder extends RecyclerView.ViewHolder {
        public SeeMoreViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Reuses the video layout, but binding hides the player and thumbnail.
     */
    public final class TryNowViewHolder extends RecyclerView.ViewHolder {
        public final ItemResultTrendVideoBinding binding;

        public TryNowViewHolder(ItemResultTrendVideoBinding itemResultTrendVideoBinding) {
            super(itemResultTrendVideoBinding.getRoot());
            Strings.describe("", "");
            this.binding = itemResultTrendVideoBinding;
        }
    }

    /**
     * Item model made of two singleton markers and a Video wrapper around one trend entry.
     */
    public abstract static class TrendItem {

        public static final class Placeholder extends TrendItem {
            public static final Placeholder INSTANCE = new Placeholder();
        }

        public static final class SeeMore extends TrendItem {
            public static final SeeMore INSTANCE = new SeeMore();
        }

        /**
         * Two Video items are equal, and hash alike, exactly when their trend entries are equal.
         */
        public static final class Video extends TrendItem {
            public final TrendResponse.Item trend;

            public Video(TrendResponse.Item item) {
                Intrinsics.checkNotNullParameter(item, Strings.describe("", ""));
                this.trend = item;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Video)) {
                    return false;
                }
                Video video = (Video) obj;
                return Intrinsics.areEqual(this.trend, video.trend);
            }

            @Override
            public final int hashCode() {
                return this.trend.hashCode();
            }

            @Override
            public final String toString() {
                return "Video(trend=" + this.trend + ')';
            }
        }
    }

    /**
     * Registers providers for view types 0, 1 and 2; the resolver decides which type each item
     * gets. Types 0 and 2 share one layout but bind differently.
     */
    public TrendAdapter() {
        super(null);
        this.attachedHolders = new LinkedHashSet<>();
        this.boundHolders = new LinkedHashSet<>();
        this.itemTypeResolver = new DefaultItemTypeResolver();
        addItemProvider(0, new ItemProvider() {
            @Override
            public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup group) {
                Strings.describe("", "");
                Strings.describe("", "");
                // Inflated without attaching to the parent, because RecyclerView adds the view
                // itself.
                ItemResultTrendVideoBinding binding = ItemResultTrendVideoBinding.inflate(LayoutInflater.from(context), group, false);
                Intrinsics.checkNotNull(binding, Strings.describe("", ""));
                ConstraintLayout root = binding.getRoot();
                Intrinsics.checkNotNull(root, Strings.describe("", ""));
                TrendAdapter adapter = TrendAdapter.this;
                TrendAdapter.applyItemWidth(adapter, root, group);
                PlayerViewHolder holder = new PlayerViewHolder(binding);
                // Recorded at creation, so a holder that is created but never bound is still
                // covered by the release on detach.
                adapter.boundHolders.add(holder);
                return holder;
            }

            @Override
            public final void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item) {
                PlayerViewHolder holder = (PlayerViewHolder) viewHolder;
                TrendItem trendItem = (TrendItem) item;
                Strings.describe("", "");
                TrendItem.Video video;
                // Items other than Video are ignored, which leaves whatever the holder showed
                // before.
                if (trendItem instanceof TrendItem.Video) {
                    video = (TrendItem.Video) trendItem;
                } else {
                    video = null;
                }
                if (video == null) {
                    return;
                }
                TrendResponse.Item trend = video.trend;
                Intrinsics.checkNotNullParameter(trend, "trend");
                MediaItem media = trend.media;
                // Every bind starts with playback disallowed, so updatePlayback keeps the new
                // player paused until the flag turns true.
                holder.playWhenReady = false;
                ItemResultTrendVideoBinding binding = holder.binding;
                binding.playerView.setVisibility(0);
                binding.ivThumb.setVisibility(0);
                View root = binding.getRoot();
                RequestManagerRetriever retriever = Glide.getRetriever(root.getContext());
                char[] chars = GlideUtil.charTable;
                RequestManager requestManager;
                // Off the main thread the request manager is bound to the application context.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    requestManager = retriever.getForContext(root.getContext().getApplicationContext());
                } else {
                    GlidePreconditions.checkNotNull(root.getContext(), "Unable to obtain a request manager for a view without a Context");
                    // On the main thread the manager follows the nearest lifecycle. It uses the
                    // application context when there is no activity or the activity is not a
                    // FragmentActivity; otherwise it uses the hosting fragment if one is found,
                    // else the activity.
                    Activity activity = RequestManagerRetriever.findActivity(root.getContext());
                    if (activity == null) {
                        requestManager = retriever.getForContext(root.getContext().getApplicationContext());
                    } else if (activity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        ArrayMap<View, Fragment> viewToFragment = retriever.viewToFragment;
                        // The shared view-to-fragment map is cleared before and after the lookup,
                        // so no views or fragments stay referenced between binds.
                        viewToFragment.clear();
                        RequestManagerRetriever.findFragmentsWithViews(fragmentActivity.getSupportFragmentManager().c.f(), viewToFragment);
                        View content = fragmentActivity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        // Walk up from the item view to find the fragment that hosts it.
                        for (; !root.equals(content); root = (View) root.getParent()) {
                            fragment = viewToFragment.get(root);
                            // The walk stops at the first view mapped to a fragment, at the
                            // content view, or when the parent is no longer a View.
                            if (fragment != null || !(root.getParent() instanceof View)) {
                                break;
                            }
                        }
                        viewToFragment.clear();
                        requestManager = fragment != null ? retriever.getForFragment(fragment) : retriever.getForActivity(fragmentActivity);
                    } else {
                        requestManager = retriever.getForContext(root.getContext().getApplicationContext());
                    }
                }
                // The thumbnail URL is plain concatenation of the base URL and preview path, while
                // the video URL below goes through UrlUtils.join.
                RequestBuilder<Drawable> request = requestManager.load(ServerConfig.baseUrl + media.getPreviewUrl());
                AppCompatImageView ivThumb = binding.ivThumb;
                LottieAnimationView lvLoading = binding.lvLoading;
                // One target drives both the thumbnail image and the loading animation, and
                // results are delivered on the main-thread executor.
                request.into(new LoadingImageTarget(lvLoading, ivThumb), null, request, GlideExecutors.mainThread);
                // Any previous player is released before a new one is built, so a rebound holder
                // never holds two players.
                holder.releasePlayer();
                Context applicationContext = binding.getRoot().getContext().getApplicationContext();
                // Built from the application context rather than the item view's context.
                ExoPlayerImpl player = new ExoPlayer.Builder(applicationContext).build();
                // Repeat mode 1 loops the single item and volume 0 mutes it. Playback stays off
                // until updatePlayback turns it on.
                player.setRepeatMode(1);
                player.setVolume(0.0f);
                player.setPlayWhenReady(false);
                Strings.describe("", "");
                binding.playerView.setPlayer(player);
                String url = UrlUtils.join(ServerConfig.baseUrl, media.getUrl());
                // A null or empty URL leaves the player without media and unprepared, but the
                // player is still attached to the view and stored on the holder.
                if (url != null && url.length() != 0) {
                    PlayerMediaItem.ClippingConfiguration.Builder clippingBuilder = new PlayerMediaItem.ClippingConfiguration.Builder();
                    new PlayerMediaItem.DrmConfiguration.Builder();
                    List list = Collections.EMPTY_LIST;
                    ImmutableList immutableList = ImmutableList.of();
                    PlayerMediaItem.LiveConfiguration.Builder liveBuilder = new PlayerMediaItem.LiveConfiguration.Builder();
                    PlayerMediaItem.RequestMetadata requestMetadata = PlayerMediaItem.RequestMetadata.EMPTY;
                    Uri uri = Uri.parse(url);
                    // When Uri.parse gives null, the media item has no local configuration and
                    // therefore no playback URI.
                    PlayerMediaItem.LocalConfiguration localConfiguration = uri != null ? new PlayerMediaItem.LocalConfiguration(uri, null, null, list, immutableList, -9223372036854775807L) : null;
                    player.setMediaItem(new PlayerMediaItem("", new PlayerMediaItem.ClippingProperties(clippingBuilder), localConfiguration, new PlayerMediaItem.LiveConfiguration(liveBuilder), PlayerMediaMetadata.EMPTY, requestMetadata));
                    player.prepare();
                }
                // The player is stored on the holder last, after its view, media and listener are
                // set up.
                PlaybackListener listener = new PlaybackListener(holder);
                player.l.a(listener);
                holder.player = player;
            }
        });
        addItemProvider(1, new ItemProvider() {
            @Override
            public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup group) {
                Strings.describe("", "");
                Strings.describe("", "");
                ItemResultTrendSeeMoreBinding binding = ItemResultTrendSeeMoreBinding.inflate(LayoutInflater.from(context), group, false);
                Intrinsics.checkNotNull(binding, Strings.describe("", ""));
                ConstraintLayout root = binding.getRoot();
                Intrinsics.checkNotNull(root, Strings.describe("", ""));
                // Same width rule as the video items, so all tiles line up.
                TrendAdapter.applyItemWidth(TrendAdapter.this, root, group);
                Strings.describe("", "");
                ConstraintLayout itemRoot = binding.getRoot();
                return new SeeMoreViewHolder(itemRoot);
            }

            @Override
            public final void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item) {
                SeeMoreViewHolder holder = (SeeMoreViewHolder) viewHolder;
                TrendItem trendItem = (TrendItem) item;
                // See-more tiles need no per-item data, so binding only casts.
                Strings.describe("", "");
            }
        });
        addItemProvider(2, new ItemProvider() {
            @Override
            public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup group) {
                Strings.describe("", "");
                Strings.describe("", "");
                ItemResultTrendVideoBinding binding = ItemResultTrendVideoBinding.inflate(LayoutInflater.from(context), group, false);
                Intrinsics.checkNotNull(binding, Strings.describe("", ""));
                ConstraintLayout root = binding.getRoot();
                Intrinsics.checkNotNull(root, Strings.describe("", ""));
                TrendAdapter.applyItemWidth(TrendAdapter.this, root, group);
                return new TryNowViewHolder(binding);
            }

            @Override
            public final void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item) {
                TryNowViewHolder holder = (TryNowViewHolder) viewHolder;
                TrendItem trendItem = (TrendItem) item;
                Strings.describe("", "");
                ItemResultTrendVideoBinding binding = holder.binding;
                // 8 is View.GONE and 0 is View.VISIBLE: the video and thumbnail are hidden, and
                // the try-now label and loading view are shown.
                binding.playerView.setVisibility(8);
                binding.ivThumb.setVisibility(8);
                binding.llTryNow.setVisibility(0);
                binding.lvLoading.setVisibility(0);
                // The loading view's i() is called only when its e.e() check returns false, so a
                // repeated bind does not call it again.
                if (!binding.lvLoading.e.e()) {
                    binding.lvLoading.i();
                }
            }
        });
    }

    // Sizes the item to 3/7 of the usable width after two 8dp gaps.
    public static final void applyItemWidth(TrendAdapter trendAdapter, ConstraintLayout constraintLayout, ViewGroup viewGroup) {
        int i = (int) (constraintLayout.getResources().getDisplayMetrics().density * 8.0f);
        // The usable width is the parent width minus its start and end padding.
        int width = viewGroup.getWidth() - viewGroup.getPaddingStart();
        int paddingEnd = width - viewGroup.getPaddingEnd();
        // Before layout the parent width is 0, so the screen width minus the paddings is used
        // instead, with a floor of 1 px.
        if (paddingEnd <= 0) {
            int i2 = constraintLayout.getResources().getDisplayMetrics().widthPixels;
            int paddingStart = viewGroup.getPaddingStart();
            paddingEnd = i2 - (viewGroup.getPaddingEnd() + paddingStart);
            if (paddingEnd < 1) {
                paddingEnd = 1;
            }
        }
        // Example at density 3 with 1080 px usable: the gaps are 24 px each, and (1080 − 48) × 3 /
        // 7 = 442.28, truncated to 442.
        int i3 = (int) ((((float) (paddingEnd - (i * 2))) * 3.0f) / 7.0f);
        // When the two gaps exceed the usable width the result goes negative, so it is clamped to
        // 1 px.
        if (i3 < 1) {
            i3 = 1;
        }
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        if (layoutParams == null) {
            // -2 is WRAP_CONTENT, so the height follows the content while the width is fixed.
            layoutParams = new ViewGroup.LayoutParams(i3, -2);
        }
        layoutParams.width = i3;
        layoutParams.height = -2;
        constraintLayout.setLayoutParams(layoutParams);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView view, int dx, int dy) {
                Intrinsics.checkNotNullParameter(view, Strings.describe("", ""));
                // Iterates a snapshot copy, so changes to attachedHolders during the loop cannot
                // throw ConcurrentModificationException.
                Iterator iterator = CollectionsKt.toList(TrendAdapter.this.attachedHolders).iterator();
                while (iterator.hasNext()) {
                    ((PlayerViewHolder) iterator.next()).updatePlayback();
                }
            }
        };
        recyclerView.addOnScrollListener(listener);
        this.scrollListener = listener;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        RecyclerView.OnScrollListener listener = this.scrollListener;
        if (listener != null) {
            // The listener is taken out of the RecyclerView's list held in k0, but only when that
            // list exists.
            ArrayList arrayList = recyclerView.k0;
            if (arrayList != null) {
                arrayList.remove(listener);
            }
        }
        this.scrollListener = null;
        // Releases the players of all created video holders, attached or not, then forgets them.
        for (Object holder : this.boundHolders) {
            ((PlayerViewHolder) holder).releasePlayer();
        }
        this.boundHolders.clear();
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        if (holder instanceof PlayerViewHolder) {
            this.attachedHolders.add(holder);
            // A PlaybackUpdater is posted to the item view instead of running now, so it executes
            // on a later turn of the main loop.
            holder.itemView.post(new PlaybackUpdater(holder));
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        getItemProvider(holder);
        if (holder instanceof PlayerViewHolder) {
            ExoPlayerImpl player = ((PlayerViewHolder) holder).player;
            if (player != null) {
                // A detached holder is paused but keeps its player; release happens only on
                // recycle or on adapter detach.
                player.setPlayWhenReady(false);
                if (player.isPlaying()) {
                    player.pause();
                }
            }
            this.attachedHolders.remove(holder);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        // A recycled holder loses its player and leaves boundHolders; the next bind builds a fresh
        // player.
        if (holder instanceof PlayerViewHolder) {
            ((PlayerViewHolder) holder).releasePlayer();
            this.boundHolders.remove(holder);
        }
    }
}
