/*
 * RecyclerView adapter that shows a list of videos, each item a fixed-height page with an
 * ExoPlayer view, a thumbnail, and stop and loading indicators. Players are kept in maps keyed by
 * adapter position and created lazily by getOrCreatePlayer. Binding a position releases every
 * player except those at the position, its neighbours and any preloaded positions, then preloads
 * the neighbours. playVideo and stopVideo switch play-when-ready and the overlays for one
 * position, onViewRecycled releases that position's player, and releaseAll tears everything down.
 * The four collections must stay in step, since the release paths clear entries from several of
 * them.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.timewarp.MyApp;
import com.video.timewarp.databinding.ItemProVideoSamplesBinding;
import com.video.timewarp.domain.MediaItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProVideoSamplesAdapter extends RecyclerView.Adapter<ProVideoSamplesAdapter.ProVideoViewHolder> {
  public final Context context;
  public final List<MediaItem> videoList;
  public final String logTag = "ProVideoSamplesAdapter";
  public final kotlin.Lazy cacheFactory$delegate;
  /**
   * One ExoPlayer per adapter position, with boxed Integer keys.
   */
  public final LinkedHashMap players;
  /**
   * The listener added to each player, kept so it can be removed before that player is released.
   */
  public final LinkedHashMap playerListeners;
  /**
   * Most recently bound holder per position; playVideo and stopVideo use it to change overlay
   * visibility, and onViewRecycled removes it.
   */
  public final LinkedHashMap holders;
  /**
   * Height in pixels given to every item view, fixed when the adapter is built.
   */
  public final int itemHeight;
  /**
   * Positions that preloadVideo has already set up. preloadVideo skips them, and
   * releaseDistantPlayers keeps their players.
   */
  public final LinkedHashSet preloadedPositions;

  public ProVideoSamplesAdapter(Context context, List<? extends MediaItem> list) {
    Intrinsics.checkNotNullParameter(list, "videoList");
    this.context = context;
    this.videoList = (List<MediaItem>) list;
    this.players = new LinkedHashMap();
    this.playerListeners = new LinkedHashMap();
    this.holders = new LinkedHashMap();
    this.preloadedPositions = new LinkedHashSet();
    // The null check below evaluates this during construction, so the factory seen by every player
    // is whatever VideoCacheManager held at that moment.
    this.cacheFactory$delegate = LazyKt.lazy(() -> VideoCacheManager.mediaSourceFactory);
    int height = context.getResources().getDisplayMetrics().heightPixels;
    int height2 = context.getResources().getDimensionPixelSize(R.dimen.cm_dp_48)
            + context.getResources().getDimensionPixelSize(R.dimen.cm_dp_26)
            + context.getResources().getDimensionPixelSize(R.dimen.cm_dp_68)
            + context.getResources().getDimensionPixelSize(R.dimen.cm_dp_28);
    Object appConfig = MyApp.Companion;
    MyApp.AppScopes.getAppContext();
    Object safeRequest = PlaybackSettings.getRetryCount();
    // Item height is 90% of the screen space left after the surrounding chrome
    this.itemHeight = (int) ((height - (height2 + ((Number) safeRequest).intValue())) * 0.9f);
    // A null factory is only logged; getOrCreatePlayer then leaves ExoPlayer's default media
    // source factory in place.
    if ((DefaultMediaSourceFactory) this.cacheFactory$delegate.getValue() == null) {
      Log.w("ProVideoSamplesAdapter", "VideoCacheManager not initialized, using default media source factory");
    }
  }

  /**
   * Returns the cached player for the position, or builds one that is paused, uses repeat mode 2
   * (repeat all) and has a VideoPlaybackListener registered in playerListeners. If building throws
   * OutOfMemoryError, it releases players, requests garbage collection and builds once more; an
   * error on that second try leaves the method.
   */
  public final ExoPlayer getOrCreatePlayer(int position) {
    ExoPlayer player = (ExoPlayer) this.players.get(position);
    if (player == null) {
      try {
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this.context);
        DefaultMediaSourceFactory cacheFactory = (DefaultMediaSourceFactory) this.cacheFactory$delegate.getValue();
        if (cacheFactory != null) {
          builder.setMediaSourceFactory(cacheFactory);
        }
        ExoPlayer build = builder.build();
        build.setRepeatMode(2);
        build.setPlayWhenReady(false);
        VideoPlaybackListener videoPlaybackListener = new VideoPlaybackListener(position, this, build);
        build.addListener(videoPlaybackListener);
        this.playerListeners.put(position, videoPlaybackListener);
        player = build;
      } catch (OutOfMemoryError e) {
        String str = this.logTag;
        String message = e.getMessage();
        Log.e(str, "OutOfMemoryError creating player at position " + position + ": " + message);
        // Passing -1 adds no current position or neighbours, so only preloaded positions keep
        // their players.
        releaseDistantPlayers(-1);
        System.gc();
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this.context);
        DefaultMediaSourceFactory cacheFactory = (DefaultMediaSourceFactory) this.cacheFactory$delegate.getValue();
        if (cacheFactory != null) {
          builder.setMediaSourceFactory(cacheFactory);
        }
        ExoPlayer build = builder.build();
        build.setRepeatMode(2);
        build.setPlayWhenReady(false);
        VideoPlaybackListener videoPlaybackListener = new VideoPlaybackListener(position, this, build);
        build.addListener(videoPlaybackListener);
        this.playerListeners.put(position, videoPlaybackListener);
        player = build;
      }
      // Stored only after a build succeeds, so a failed build leaves no player entry.
      this.players.put(position, player);
    }
    return player;
  }

  /**
   * Ignores out-of-range positions. Sets play-when-ready on the position's player, creating the
   * player if needed. The overlays are hidden here only when the player is already ready;
   * otherwise they are left as they are. Exceptions are logged, not thrown.
   */
  public final void playVideo(int position) {
    if (position >= 0 && position < this.videoList.size()) {
      Log.d(this.logTag, "playVideo: position=" + position);
      try {
        ExoPlayer player = getOrCreatePlayer(position);
        player.setPlayWhenReady(true);
        if (player.getPlaybackState() == 3) {
          ProVideoViewHolder holder = (ProVideoViewHolder) this.holders.get(position);
          // If either the holder or its binding is missing, the view is skipped.
          View thumbView = holder != null ? (holder.binding == null ? null : holder.binding.ivThumbnail) : null;
          if (thumbView != null) {
            thumbView.setVisibility(View.GONE);
          }

          ProVideoViewHolder holder_2 = (ProVideoViewHolder) this.holders.get(position);
          View stopView = holder_2 != null ? (holder_2.binding == null ? null : holder_2.binding.ivStop) : null;
          if (stopView != null) {
            stopView.setVisibility(View.GONE);
          }
        }
      } catch (Exception e) {
        Log.e(this.logTag, "Error playing video at position " + position + ": " + e.getMessage());
      }
    }
  }

  /**
   * Sets the media item and calls prepare for a position only once. Later calls for the same
   * position do nothing until that position is removed from preloadedPositions.
   */
  public final void preloadVideo(int position) {
    if (position >= 0 && position < this.videoList.size() && !this.preloadedPositions.contains(Integer.valueOf(position))) {
      // Marked before the player is built; the OutOfMemoryError handler below removes the mark so
      // a later call can try again.
      this.preloadedPositions.add(Integer.valueOf(position));
      MediaItem item = this.videoList.get(position);
      // Non-local URLs get FontResources.fallbackFont as a prefix; local paths are used unchanged.
      String url = !AudioFileUtils.isLocalPath(item.getUrl()) ? StringHelper.concat(FontResources.fallbackFont, item.getUrl()) : item.getUrl();
      try {
        ExoPlayer player = getOrCreatePlayer(position);
        player.setMediaItem(androidx.media3.common.MediaItem.fromUri(url));
        player.prepare();
      } catch (OutOfMemoryError e) {
        String str2 = this.logTag;
        String message = e.getMessage();
        Log.e(str2, "OutOfMemoryError preloading video at position " + position + ": " + message);
        this.preloadedPositions.remove(position);
      }
    }
  }

  /**
   * Keeps the players at currentPosition, at its neighbours within the list bounds and at every
   * preloaded position, and releases the rest. Example: currentPosition 5 in a list of 10, with 9
   * preloaded, keeps 4, 5, 6 and 9.
   */
  public final void releaseDistantPlayers(int currentPosition) {
    Set set = new LinkedHashSet();
    if (currentPosition >= 0) {
      set.add(Integer.valueOf(currentPosition));
      if (currentPosition > 0) {
        set.add(Integer.valueOf(currentPosition - 1));
      }
      if (currentPosition < this.videoList.size() - 1) {
        set.add(Integer.valueOf(currentPosition + 1));
      }
    }
    set.addAll(this.preloadedPositions);
    Iterable iterable = this.players.keySet();
    // Keys are collected first because releasePlayer removes entries from players, and removing
    // while iterating keySet would throw ConcurrentModificationException.
    ArrayList arrayList = new ArrayList();
    for (Object obj : iterable) {
      if (!set.contains(Integer.valueOf(((Number) obj).intValue()))) {
        arrayList.add(obj);
      }
    }
    Iterator it = ((List) arrayList).iterator();
    while (it.hasNext()) {
      releasePlayer(((Number) it.next()).intValue());
    }
  }

  /**
   * Removes each listener and releases each player, logging any failure and moving on. All four
   * collections are emptied only after the loop, so the entry set does not change while it is
   * being iterated.
   */
  public final void releaseAll() {
    for (Map.Entry entry : (Set<Map.Entry>) this.players.entrySet()) {
      int intValue = ((Number) entry.getKey()).intValue();
      ExoPlayer player = (ExoPlayer) entry.getValue();
      try {
        VideoPlaybackListener videoPlaybackListener = (VideoPlaybackListener) this.playerListeners.get(intValue);
        if (videoPlaybackListener != null) {
          player.removeListener(videoPlaybackListener);
        }
        player.release();
      } catch (Exception e) {
        String str = this.logTag;
        String message = e.getMessage();
        Log.e(str, "Error releasing player at position " + intValue + ": " + message);
      }
    }
    this.players.clear();
    this.playerListeners.clear();
    this.holders.clear();
    this.preloadedPositions.clear();
  }


  @Override
  public final int getItemCount() {
    return this.videoList.size();
  }

  /**
   * Does nothing when the position has no player. Map entries are removed only after release
   * succeeds; if removeListener or release throws, the entries stay and the error is logged.
   * preloadedPositions is left unchanged, so callers clear it themselves, as onViewRecycled does.
   */
  public final void releasePlayer(int position) {
    ExoPlayer player = (ExoPlayer) this.players.get(position);
    if (player != null) {
      try {
        VideoPlaybackListener videoPlaybackListener = (VideoPlaybackListener) this.playerListeners.get(position);
        if (videoPlaybackListener != null) {
          player.removeListener(videoPlaybackListener);
        }
        player.release();
        this.players.remove(position);
        this.playerListeners.remove(position);

        Log.d(logTag, "Released player at position " + position);
      } catch (Exception e) {
        Log.e(logTag, "Error releasing player at position " + position + ": " + e.getMessage());
      }
    }
  }

  /**
   * Pauses the player without stopping or releasing it, so it keeps its playback position, and
   * shows the thumbnail again. Out-of-range positions are ignored, and a position with no player
   * still gets its thumbnail shown.
   */
  public final void stopVideo(int position) {
    if (position >= 0 && position < this.videoList.size()) {
      Log.d(this.logTag, "stopVideo: position=" + position);
      try {
        ExoPlayer player = (ExoPlayer) this.players.get(position);
        if (player != null) {
          player.setPlayWhenReady(false);
        }
        ProVideoViewHolder holder = (ProVideoViewHolder) this.holders.get(position);
        View thumbView = holder != null ? (holder.binding == null ? null : holder.binding.ivThumbnail) : null;
        if (thumbView != null) {
          thumbView.setVisibility(View.VISIBLE);
        }
      } catch (Exception e) {
        Log.e(this.logTag, "Error stopping video at position " + position + ": " + e.getMessage());
      }
    }
  }

  /**
   * Distant players are released first while this position and its neighbours are kept, so the
   * player created here and the neighbour players preloaded next are not undone by that pass. The
   * overlays at the end reflect the player's state at the moment of binding.
   */
  @Override
  public final void onBindViewHolder(ProVideoViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Log.d(this.logTag, "onBindViewHolder: position=" + position);
    this.holders.put(position, holder);
    MediaItem item = this.videoList.get(position);
    releaseDistantPlayers(position);
    ExoPlayer player = getOrCreatePlayer(position);
    ItemProVideoSamplesBinding binding = holder.binding;
    binding.playerView.setPlayer(player);
    String obtainOriginalUrl = !AudioFileUtils.isLocalPath(item.getUrl()) ? StringHelper.concat(FontResources.fallbackFont, item.getUrl()) : item.getUrl();
    // preloadVideo repeats this check; the bounds tests skip neighbours that fall outside the
    // list.
    if (position > 0 && !this.preloadedPositions.contains(Integer.valueOf(position - 1))) {
      preloadVideo(position - 1);
    }
    if (position < this.videoList.size() - 1 && !this.preloadedPositions.contains(Integer.valueOf(position + 1))) {
      preloadVideo(position + 1);
    }
    // Runs on every bind, replacing any item a preload already set for this position and preparing
    // it again.
    player.setMediaItem(androidx.media3.common.MediaItem.fromUri(obtainOriginalUrl));
    player.prepare();
    String obtainPreviewUrl = !AudioFileUtils.isLocalPath(item.getPreviewUrl()) ? StringHelper.concat(FontResources.fallbackFont, item.getPreviewUrl()) : item.getPreviewUrl();
    // The preview URL follows the same prefix rule as the video URL.
    Glide.with(this.context).load(obtainPreviewUrl).into(binding.ivThumbnail);
    // Playback state 3 is ready, 2 is buffering
    binding.ivThumbnail.setVisibility(player.getPlaybackState() == 3 && player.getPlayWhenReady() ? View.GONE : View.VISIBLE);
    binding.ivStop.setVisibility(player.getPlaybackState() == 3 && !player.getPlayWhenReady() ? View.VISIBLE : View.GONE);
    binding.llLoading.setVisibility(player.getPlaybackState() == 2 ? View.VISIBLE : View.GONE);
  }

  @Override
  public final ProVideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    ItemProVideoSamplesBinding binding = ItemProVideoSamplesBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    // -1 is MATCH_PARENT, so each item spans the list width while its height is the fixed
    // itemHeight.
    ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, this.itemHeight);
    binding.getRoot().setLayoutParams(layoutParams);
    binding.getRoot().requestLayout();
    return new ProVideoViewHolder(binding);
  }

  /**
   * When an item is recycled, its holder mapping is dropped, its player is paused and stopped, the
   * position is unmarked so a later bind can preload it again, and the player is released. A
   * holder with NO_POSITION (-1) skips all of this.
   */
  @Override
  public final void onViewRecycled(ProVideoViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    super.onViewRecycled(holder);
    int position = holder.getBindingAdapterPosition();
    if (position != -1) {
      this.holders.remove(position);
      ExoPlayer player = (ExoPlayer) this.players.get(position);
      if (player != null) {
        try {
          player.setPlayWhenReady(false);
          player.stop();
          Unit unit = Unit.INSTANCE;
        } catch (Exception e) {
          String str = this.logTag;
          String message = e.getMessage();
          Log.e(str, "Error stopping player at position " + position + ": " + message);
        }
      }
      this.preloadedPositions.remove(Integer.valueOf(position));
      releasePlayer(position);
    }
  }

  public static final class ProVideoViewHolder extends RecyclerView.ViewHolder {
    public final ItemProVideoSamplesBinding binding;

    public ProVideoViewHolder(ItemProVideoSamplesBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

  }


}
