/*
 * Plays one video at a time through a single ExoPlayer and fans the player's events out to
 * registered listeners. The manager is a lazily built singleton on the application context. A
 * caller sets task to choose a PlayerView and video URL; startPlay then releases any old player,
 * builds and prepares a new one, attaches it to that view and registers the manager as its
 * listener. Volume, event, error, state and first-frame callbacks reach each listener from a
 * snapshot of the list. pausePlay, resumePlay and release control or tear down the player, and
 * release also drops the task and all listeners.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.video.timewarp.MyApp;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayManager implements Player.Listener {

    /**
     * Built on the first getInstance under LazyThreadSafetyMode.SYNCHRONIZED, so concurrent first
     * calls share one manager.
     */
    public static final Object instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new VideoPlayManager(MyApp.Companion.getAppContext()));

    /** The lock of the lazy instance (read before getInstance by the preview code). */
    public static final Object instanceLock = new Object();

    public ExoPlayer player;

    /**
     * Supplies the PlayerView and videoUrl for startPlay; when it is null, startPlay only logs an
     * error.
     */
    public PlayerTarget task;

    public boolean paused;

    public final Context context;

    /**
     * Wrapped by Collections.synchronizedList so single calls are locked, while iteration is done
     * on a copy from snapshotListeners.
     */
    public final List<Player.Listener> listeners;

    public static final class Companion {
        public static VideoPlayManager getInstance() {
            return (VideoPlayManager) ((Lazy) instance).getValue();
        }
    }

    public VideoPlayManager(Context context) {
        this.context = context;
        List synchronizedList = Collections.synchronizedList(new ArrayList());
        Intrinsics.checkNotNullExpressionValue(synchronizedList, "synchronizedList(...)");
        this.listeners = synchronizedList;
    }

    // Bit 1 of the mask selects the default repeat mode.
    public static void startPlay$default(VideoPlayManager manager, int repeatMode, int mask) {
        manager.startPlay((mask & 1) != 0 ? 1 : repeatMode, true);
    }

    public static void startPlaybackDefault(VideoPlayManager manager, int repeatMode, int mask) {
        startPlay$default(manager, repeatMode, mask);
    }

    public final void startPlay(int repeatMode, boolean playWhenReady) {
        // Releasing first keeps at most one player alive, even when the task is null and nothing
        // new is built.
        releasePlayer();
        PlayerTarget currentTask = this.task;
        if (currentTask != null) {
            try {
                PlayerView playerView = currentTask.playerView;
                DefaultMediaSourceFactory factory = VideoCacheManager.mediaSourceFactory;
                // With no cache factory, the builder keeps its own default media source factory.
                if (factory == null) {
                    Log.w("VideoPlayManager", "VideoCacheManager not initialized, using default media source factory");
                }
                ExoPlayer.Builder builder = new ExoPlayer.Builder(this.context);
                if (factory != null) {
                    builder.setMediaSourceFactory(factory);
                }
                // The player is stored as soon as it is built, so a later start releases it
                // if preparing or attaching throws.
                ExoPlayer newPlayer = builder.build();
                this.player = newPlayer;
                newPlayer.setRepeatMode(repeatMode);
                String videoUrl = currentTask.videoUrl;
                Log.d("VideoPlayManager", "start play videoUrl = " + videoUrl);
                newPlayer.setMediaItem(MediaItem.fromUri(videoUrl));
                newPlayer.prepare();
                playerView.setUseController(false);
                playerView.setPlayer(newPlayer);
                newPlayer.setPlayWhenReady(playWhenReady);
                // Registering the manager as listener forwards this player's callbacks to the
                // listener list.
                newPlayer.addListener(this);
                return;
            } catch (OutOfMemoryError error) {
                // Only OutOfMemoryError is caught; any other exception from building or preparing
                // propagates to the caller.
                System.gc();
                // Retry once the collector has had time to free memory.
                MainHandler.MAIN_HANDLER.postDelayed(() -> startPlay(repeatMode, true), 1000L);
                return;
            }
        }
        Log.e("VideoPlayManager", "start play task is null");
    }

    public final void releasePlayer() {
        ExoPlayer current = this.player;
        if (current != null) {
            try {
                current.stop();
                current.release();
            } catch (Exception e) {
                Log.e("VideoPlayManager", "Error releasing ExoPlayer: " + e.getMessage());
            } finally {
                // Placed in finally so the field is cleared even if stop or release throws.
                this.player = null;
            }
        }
    }

    private List<Player.Listener> snapshotListeners() {
        // Copying under the list's own lock lets callbacks run without holding it, and a listener
        // that adds or removes listeners during a callback does not disturb the loop.
        synchronized (this.listeners) {
            return new ArrayList<>(this.listeners);
        }
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        for (Player.Listener listener : snapshotListeners()) {
            listener.onDeviceVolumeChanged(volume, muted);
        }
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Intrinsics.checkNotNullParameter(player, "player");
        for (Player.Listener listener : snapshotListeners()) {
            listener.onEvents(player, events);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        for (Player.Listener listener : snapshotListeners()) {
            listener.onPlayerError(error);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        for (Player.Listener listener : snapshotListeners()) {
            listener.onPlaybackStateChanged(state);
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        for (Player.Listener listener : snapshotListeners()) {
            listener.onRenderedFirstFrame();
        }
    }

    public final void addListener(Player.Listener playerListener) {
        Intrinsics.checkNotNullParameter(playerListener, "listener");
        // Adding the same listener twice is ignored, so it gets each callback once.
        if (!this.listeners.contains(playerListener)) {
            this.listeners.add(playerListener);
        }
    }

    public final void pausePlay(boolean paused) {
        this.paused = paused;
        ExoPlayer current = this.player;
        if (current != null) {
            // Playback is stopped whatever the argument is; paused only records the flag.
            current.setPlayWhenReady(false);
        }
        Log.w("VideoPlayManager", "pausePlay");
    }

    public final void resumePlay() {
        ExoPlayer current = this.player;
        if (current != null) {
            current.setPlayWhenReady(true);
            return;
        }
        // With no player yet, mask 3 has bit 0 set, so startPlay$default passes repeat mode 1
        // (Player.REPEAT_MODE_ONE) and playWhenReady true, building a fresh player from the
        // current task.
        startPlay$default(this, 0, 3);
    }

    public final void pause(boolean paused) {
        pausePlay(paused);
    }

    public final void resume() {
        resumePlay();
    }

    public final void release() {
        releasePlayer();
        this.task = null;
        // Clearing listeners after releasing means a reused manager starts with no listeners and
        // no task until both are set again.
        this.listeners.clear();
    }
}
