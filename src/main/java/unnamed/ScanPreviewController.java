/*
 * Drives the preview screen's video controls and its background-music panel together. Callbacks
 * from the shared VideoPlayManager player (onEvents, onPlaybackStateChanged, onRenderedFirstFrame)
 * update the time labels, seek bar, loading views and play button. While playback runs,
 * updateProgress keeps posting itself on the main handler. When playback ends, resetPlayback
 * pauses the music, resets the edit panel's icon and rewinds the video through attachSurface,
 * which waits for a usable surface via SurfaceCallback or TextureListener before seeking to 0. The
 * music methods share state through the fragment's state object, MediaPlayerUtils and the
 * SongRepository lists, where an item's state is set to 0 on reset, 1 when its audio starts and 2
 * when it stops or its file is missing.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.Glide;
import com.video.timewarp.MyApp;
import com.video.timewarp.databinding.FragmentEditPlayMusicBinding;
import com.video.timewarp.databinding.FragmentScanPreviewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class ScanPreviewController implements Player.Listener {
    public final FragmentScanPreviewBinding binding;
    /**
     * Runnable that updateProgress posts on MainHandlerHolder.mainHandler and removes before every
     * repost, so its own posting never stacks ticks; onEvents also removes it when playback is not
     * wanted.
     */
    public final ProgressRunnable progressUpdater = new ProgressRunnable(this, 1);
    public final PreviewFragment fragment;
    /**
     * Content position in ms read on the last progress tick; resetMusic sets it back to 0.
     */
    public long lastPosition;
    public long savedPosition;
    /**
     * Non-null only while attachSurface waits for a SurfaceView surface to be created;
     * SurfaceCallback clears it when it fires, and attachSurface clears it once the surface is
     * valid.
     */
    public SurfaceCallback surfaceCallback;
    /**
     * Non-null only while attachSurface waits for a TextureView to become available;
     * TextureListener clears it on the first availability, and releaseTextureListener clears it on
     * demand.
     */
    public TextureListener textureListener;
    public boolean wasPlaying;
    public ScanPreviewController(PreviewFragment fragment, FragmentScanPreviewBinding _binding) {
        Strings.get("", "");
        // Rejects a null binding at once, since every method reads its views.
        Intrinsics.checkParameterIsNotNull(_binding, Strings.get("", ""));

        this.fragment = fragment;
        this.binding = _binding;
    }

    /**
     * Refreshes the elapsed-time label and the seek bar from the video view's player, then
     * schedules the next tick. The seek bar runs from 0 to 1000 as position per mille of duration,
     * so 30 000 ms of 120 000 ms gives 250. Nothing happens while the fragment is hidden or
     * detached, or while the view has no player, and that also ends the tick chain.
     */
    public final void updateProgress() {
        Fragment fragment = this.fragment;
        if (fragment.isVisible() && fragment.isAdded()) {
            Player control = binding.vvVideo.getPlayer();
            if (control != null) {
                long contentPosition = this.lastPosition = control.getContentPosition();
                binding.tvStartTime.setText(TimeFormatter.format(contentPosition));
                binding.sbVideoProgress.setProgress((int) (this.lastPosition * 1000f / control.getDuration()));
                Handler handler = MainHandlerHolder.mainHandler;
                Runnable runnable= progressUpdater;
                // Cancels any pending tick first, so a call from onEvents or refresh does not
                // start a second chain beside the running one.
                handler.removeCallbacks(runnable);
                int playbackState = control.getPlaybackState();
                boolean isPlaying = control.isPlaying();
                // Default wait when the speed is not positive; it is then clamped like any other
                // value.
                long delay = 50L;
                if (isPlaying) {

                    Object instanceLock = VideoPlayManager.instanceLock;
                    VideoPlayManager.Companion.getInstance().getClass();
                    // Time left until the next whole second of content, capped at 50 ms so the
                    // label changes close to the second boundary: at 12 980 ms this is 20, and at
                    // 12 500 ms it is 500 and becomes 50.
                    long j = 1000 - (this.lastPosition % 1000);
                    if (50 <= j) {
                        j = 50;
                    }
                    float f = control.getPlaybackParameters().speed;
                    // scale the wait by the playback speed so the shown time keeps pace
                    if (f > 0.0f) {
                        // At speed 2 a 50 ms gap becomes 25 ms of wall time; at speed 0.5 it
                        // becomes 100 and is clamped below.
                        delay = (long) (j / f);
                    } else {
                        VideoPlayManager.Companion.getInstance().getClass();
                    }
                    VideoPlayManager.Companion.getInstance().getClass();
                    VideoPlayManager.Companion.getInstance().getClass();
                    // Clamps into 20..50 ms: 100 becomes 50, and the 1 ms left at 12 999 ms
                    // becomes 20.
                    handler.postDelayed(runnable, kotlin.ranges.RangesKt.coerceIn(delay, 20L, 50L));
                    return;
                }
                // When paused but neither idle nor ended (Player states 1 and 4), for example
                // buffering or ready with play-when-ready off, the label keeps polling every 50
                // ms; in idle or ended state the chain stops here.
                if (playbackState != 4 && playbackState != 1) {
                    Object instanceLock = VideoPlayManager.instanceLock;
                    VideoPlayManager.Companion.getInstance().getClass();
                    handler.postDelayed(runnable, 50L);
                }
            }
        }
    }

    /**
     * Reacts to playback-state, play-when-ready and is-playing changes (Media3 event constants 4,
     * 5 and 7). It reads the shared VideoPlayManager player and rewrites the end-time label only
     * when its text differs. It then starts the progress loop if playback is wanted and cancels
     * pending ticks otherwise.
     */
    @Override // PlayerCommands.PlayerListener
    public final void onEvents(Player player, Player.Events events) {
        Intrinsics.checkParameterIsNotNull(player, "player");
        if (events.containsAny(4, 5, 7)) {

            Object instanceLock = VideoPlayManager.instanceLock;
            ExoPlayer control= VideoPlayManager.Companion.getInstance().player;
            if (control != null) {

                if (!Intrinsics.areEqual(binding.tvEndTime.getText(), TimeFormatter.format(control.getDuration()))) {
                    binding.tvEndTime.setText(TimeFormatter.format(control.getDuration()));

                }
                if (control.getPlayWhenReady()) {
                    updateProgress();
                    return;
                }
                Runnable runnable= progressUpdater;
                MainHandlerHolder.mainHandler.removeCallbacks(runnable);
            }
        }
    }

    /**
     * Unhooks the wrapper only if the view still holds it, so a listener installed elsewhere stays
     * in place. The field is cleared in every case, so attachSurface may install a new wrapper
     * later.
     */
    public final void releaseTextureListener(TextureView textureView) {
        if (this.textureListener != null && textureView != null && textureView.getSurfaceTextureListener() == this.textureListener) {
            textureView.setSurfaceTextureListener(null);
        }
        this.textureListener = null;
    }

    /**
     * Clears the chosen background song and returns the music panel to its add-sound look. It does
     * nothing without a HostActivity or while a visible MusicSelectFragment exists, so the chosen
     * song is kept while the selection screen is on display.
     */
    public final void resetMusic() {
        HostActivity activity = getHostActivity();
        if (activity != null) {
            Fragment findFragmentByClass = FragmentUtils.findFragmentByClass(activity.getSupportFragmentManager(), "getSupportFragmentManager(...)", MusicSelectFragment.class);
            if (findFragmentByClass == null || !findFragmentByClass.isVisible()) {
                MediaPlayerUtils.progress = 0.0f;
                MediaPlayer mediaPlayer = MediaPlayerUtils.player;
                // Seek position is progress times duration, here 0 times anything, so it always
                // ends as 0; a missing player counts as duration 0.
                MediaPlayerUtils.seekPosition = (int) (0.0f * (mediaPlayer != null ? mediaPlayer.getDuration() : 0));
                this.lastPosition = 0L;
                MediaPlayerUtils.lastSeekTo = 0;
                Logger4.log(5, Strings.get("", ""), Strings.get("", ""));
                this.fragment.state.previewing = false;
                this.fragment.state.songId = 0L;
                this.fragment.state.title = "";
                this.fragment.state.getClass();
                this.fragment.state.audioPath = "";
                this.fragment.state.currentSongId = 0L;
                // The outgoing song's start and saved positions are zeroed before the state drops
                // its reference.
                MusicItem song = this.fragment.state.song;
                if (song != null) {
                    song.startMs = 0;
                }
                if (song != null) {
                    song.savedPosition = 0;
                }
                this.fragment.state.song = null;
                this.binding.musicClose.setVisibility(View.GONE);
                this.binding.musicName.setText(MyApp.AppScopes.getAppContext().getString(R.string.edit_add_sound));
                this.binding.musicCover.setImageResource(R.drawable.icon_add_music);
                // Restores the 9 dp end margin on the title, which showSong sets to 0 while a song
                // is shown.
                ViewGroup.LayoutParams layoutParams = this.binding.musicName.getLayoutParams();
                Intrinsics.checkNotNull(layoutParams,
                        Strings.get("",
                        ""));
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.setMarginEnd(DimensionUtils.dpToPx(9.0f));
                this.binding.musicName.setLayoutParams(marginLayoutParams);
                // The cache is walked only once SongRepository reports it loaded, while the plain
                // song list is always walked; every item goes back to state 0.
                if (SongRepository.loaded.get()) {
                    for (MusicItem musicItem : SongRepository.songCache) {
                        musicItem.state = 0;
                    }
                }
                for (MusicItem musicItem2 : SongRepository.songList) {
                    musicItem2.state = 0;
                }
                // Launches ResetMusicJob in the fragment's lifecycle scope, so the job is tied to
                // that lifecycle.
                CoroutineHelpersKt.launch$default(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), null, new ResetMusicJob(2, null), 3);
            }
        }
    }

    /**
     * Returns the fragment's activity only when it is a HostActivity. It returns null before
     * attachment or under another activity, and callers then skip the sibling-fragment lookups
     * that need it.
     */
    public final HostActivity getHostActivity() {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity instanceof HostActivity) {
            return (HostActivity) activity;
        }
        return null;
    }

    /**
     * Brings audio playback and list item states in line with the chosen song. With a selection
     * screen present, it defers to playSelectedSong when no song is chosen or the screen is
     * visible. Otherwise it restarts the saved audio file from the song's start, or marks the song
     * missing, resets the music and shows a toast. It then fixes the item state in whichever tab
     * is shown.
     */
    public final void syncMusicSelection(MusicSelectFragment musicSelectFragment) {
        MusicLocalFragment musicLocalFragment;
        if (musicSelectFragment != null) {
            if (this.fragment.state.song == null) {
                musicSelectFragment.playSelectedSong();
            } else if (musicSelectFragment.isVisible()) {
                musicSelectFragment.playSelectedSong();
            } else if (AudioFileUtils.fileExists(this.fragment.state.audioPath)) {
                // The edit panel's icon switches to the playing look before MediaPlayer starts at
                // the song's start offset.
                setPlayingState2(1);
                MusicItem it = this.fragment.state.song;
                if (it != null) {
                    MediaPlayerUtils.startWithListener(it.startMs, this.fragment.state.audioPath, true);
                    it.state = 1;
                }
                if (SongRepository.loaded.get()) {
                    for (MusicItem musicItem : SongRepository.songCache) {
                        if (musicItem.id == this.fragment.state.songId) {
                            musicItem.state = 1;
                        }
                    }
                }
                for (MusicItem musicItem2 : SongRepository.songList) {
                    if (musicItem2.id == this.fragment.state.songId) {
                        musicItem2.state = 1;
                    }
                }
            } else {
                // File is gone: mark state 2 everywhere, drop the song via resetMusic and tell the
                // user.
                setPlayingState2(2);
                MusicItem it2 = this.fragment.state.song;
                if (it2 != null) {
                    it2.state = 2;
                }
                if (SongRepository.loaded.get()) {
                    for (MusicItem musicItem3 : SongRepository.songCache) {
                        if (musicItem3.id == this.fragment.state.songId) {
                            musicItem3.state = 2;
                        }
                    }
                }
                for (MusicItem musicItem4 : SongRepository.songList) {
                    if (musicItem4.id == this.fragment.state.songId) {
                        musicItem4.state = 2;
                    }
                }
                resetMusic();
                ToastHelper.show(R.string.file_not_exist);
            }
            // Tab 0 is backed by SongRepository.songList; other tabs use the local fragment's
            // songs and the cache.
            if (musicSelectFragment.currentTab == 0) {
                // When the visible list already holds this song at the selected index, its state
                // stays as set above. Otherwise, matching rows get 1 or 2 depending on whether
                // their own file exists.
                if (!musicSelectFragment.isVisible() || musicSelectFragment.getCurrentSelectedIndex() == -1 || musicSelectFragment.getCurrentList().size() <= musicSelectFragment.getCurrentSelectedIndex() || musicSelectFragment.getCurrentList().get(musicSelectFragment.getCurrentSelectedIndex()).id != this.fragment.state.songId) {
                    for (MusicItem musicItem5 : SongRepository.songList) {
                        if (musicItem5.id == this.fragment.state.songId) {
                            if (AudioFileUtils.fileExists(musicItem5.filePath)) {
                                musicItem5.state = 1;
                            } else {
                                musicItem5.state = 2;
                            }
                        }
                    }
                }
                if (musicSelectFragment.isVisible()) {
                    musicSelectFragment.refreshAllItems();
                    return;
                }
                return;
            }
            // Same check for the local tab: a clickedPosition of -1 means nothing was clicked, and
            // an index past the list end also forces the recompute; the cache is only touched once
            // loaded.
            if (!SongRepository.loaded.get() || !musicSelectFragment.isVisible() || (musicLocalFragment = musicSelectFragment.localFragment) == null || musicLocalFragment.clickedPosition == -1 || (musicLocalFragment != null ? musicLocalFragment.songs : SongRepository.songCache).size() <= musicLocalFragment.clickedPosition || ((MusicItem) (musicLocalFragment != null ? musicLocalFragment.songs : SongRepository.songCache).get(musicLocalFragment.clickedPosition)).id != this.fragment.state.songId) {
                if (SongRepository.loaded.get()) {
                    for (MusicItem musicItem6 : SongRepository.songCache) {
                        if (musicItem6.id == this.fragment.state.songId) {
                            if (AudioFileUtils.fileExists(musicItem6.filePath)) {
                                musicItem6.state = 1;
                            } else {
                                musicItem6.state = 2;
                            }
                        }
                    }
                }
            }
            if (musicSelectFragment.isVisible()) {
                musicSelectFragment.refreshPlayingItem();
                return;
            }
            return;
        }
        // No selection screen: only the file check and the start or reset run, with no list
        // refresh.
        if (!AudioFileUtils.fileExists(this.fragment.state.audioPath)) {
            setPlayingState2(2);
            MusicItem it3 = this.fragment.state.song;
            if (it3 != null) {
                it3.state = 2;
            }
            if (SongRepository.loaded.get()) {
                for (MusicItem musicItem7 : SongRepository.songCache) {
                    if (musicItem7.id == this.fragment.state.songId) {
                        musicItem7.state = 2;
                    }
                }
            }
            for (MusicItem musicItem8 : SongRepository.songList) {
                if (musicItem8.id == this.fragment.state.songId) {
                    musicItem8.state = 2;
                }
            }
            resetMusic();
            ToastHelper.show(R.string.file_not_exist);
            return;
        }
        setPlayingState2(1);
        MusicItem it4 = this.fragment.state.song;
        if (it4 != null) {
            MediaPlayerUtils.startWithListener(it4.startMs, this.fragment.state.audioPath, true);
            it4.state = 1;
        }

        if (SongRepository.loaded.get()) {
            for (MusicItem musicItem9 : SongRepository.songCache) {
                if (musicItem9.id == this.fragment.state.songId) {
                    musicItem9.state = 1;
                }
            }
        }
        for (MusicItem musicItem10 : SongRepository.songList) {
            if (musicItem10.id == this.fragment.state.songId) {
                musicItem10.state = 1;
            }
        }
    }

    /**
     * Re-syncs the music with the preview and restarts progress ticks. The selection screen is
     * looked up with its class name as tag. It is synced when previewing or when it is visible;
     * without one, syncing runs only while previewing. The play button is hidden in every case
     * that gets past the host check.
     */
    public final void refresh() {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity == null) {
            return;
        }
        FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "getSupportFragmentManager(...)");
        Fragment musicFragment = supportFragmentManager.findFragmentByTag(MusicSelectFragment.class.getName());
        if (musicFragment != null) {
            MusicSelectFragment musicSelectFragment = (MusicSelectFragment) musicFragment;
            if (this.fragment.state.previewing || musicSelectFragment.isVisible()) {
                syncMusicSelection(musicSelectFragment);
            }
        } else if (this.fragment.state.previewing) {
            syncMusicSelection(null);
        }
        this.fragment.state.getClass();
        updateProgress();
        this.binding.ivPlay.setVisibility(View.GONE);
    }

    /**
     * Returns the preview to its stopped start. Setting manualStop first keeps
     * onPlaybackStateChanged from showing the loading view or toggling the play button for the
     * states this causes. A true argument passes true to pausePlayer. False passes true only when
     * the selection screen is absent or hidden, and passes false when it is visible.
     */
    public final void resetPlayback(boolean z) {
        this.fragment.state.manualStop = true;
        if (z) {
            pausePlayer(true);
        } else {
            HostActivity hostActivity = getHostActivity();
            Fragment fragment;
            if (hostActivity == null) {
                fragment = null;
            } else {
                fragment = FragmentUtils.findFragmentByClass(hostActivity.getSupportFragmentManager(), "getSupportFragmentManager(...)", MusicSelectFragment.class);
            }
            if (fragment != null) {
                pausePlayer(!fragment.isVisible());
            } else {
                pausePlayer(true);
            }
        }
        setPlayingState2(2);
        Object instanceLock = VideoPlayManager.instanceLock;
        VideoPlayManager.Companion.getInstance().pausePlay(false);
        // Rewinds the video to 0 now, or as soon as its surface can draw.
        attachSurface();
        this.binding.sbVideoProgress.setProgress(1);
        this.binding.tvStartTime.setText(Strings.get("", ""));
        View view = this.binding.loadingLayout;
        Intrinsics.checkExpressionValueIsNotNull(view, Strings.get("", ""));
        // Visibility 0 is View.VISIBLE: while the loading layout shows, the play button stays
        // hidden.
        if (view.getVisibility() == 0) {
            return;
        }
        this.binding.ivPlay.setVisibility(View.VISIBLE);
    }

    /**
     * Seeks the shared player to 0, deferring the seek until the video view's surface exists. A
     * valid SurfaceView or an available TextureView seeks at once and drops any pending hook.
     * Otherwise a single one-shot hook is installed, and a repeat call while one is pending does
     * nothing. Any other or missing surface view seeks at once; with no player nothing happens.
     */
    public final void attachSurface() {
        Object instanceLock = VideoPlayManager.instanceLock;
        Player control= VideoPlayManager.Companion.getInstance().player;
        if (control != null) {
            View videoSurfaceView = this.binding.vvVideo.getVideoSurfaceView();
            if (videoSurfaceView instanceof SurfaceView) {
                SurfaceView surfaceView = (SurfaceView) videoSurfaceView;
                SurfaceHolder holder = surfaceView.getHolder();
                if (holder.getSurface().isValid()) {
                    SurfaceCallback surfaceCallback = this.surfaceCallback;
                    if (surfaceCallback != null) {
                        holder.removeCallback(surfaceCallback);
                    }
                    this.surfaceCallback = null;
                    control.seekTo(0L);
                    return;
                } else if (this.surfaceCallback == null) {
                    this.surfaceCallback = new SurfaceCallback(holder, this);
                    holder.addCallback(this.surfaceCallback);
                    return;
                } else {
                    return;
                }
            }
            if (videoSurfaceView instanceof TextureView) {
                TextureView textureView = (TextureView) videoSurfaceView;
                if (textureView.isAvailable()) {
                    releaseTextureListener(textureView);
                    control.seekTo(0L);
                    return;
                } else if (this.textureListener == null) {
                    TextureView.SurfaceTextureListener surfaceTextureListener = textureView.getSurfaceTextureListener();
                    // The view's current listener is wrapped, not replaced, so its callbacks keep
                    // firing and it is put back once the texture is ready.
                    TextureListener listener = new TextureListener(surfaceTextureListener, textureView, this);
                    this.textureListener = listener;
                    textureView.setSurfaceTextureListener(listener);
                    return;
                } else {
                    return;
                }
            }
            control.seekTo(0L);
        }
    }

    /**
     * Maps Media3 playback states 1 to 4 (idle, buffering, ready, ended) onto the preview UI. Most
     * loading-view and play-button rules apply only in mode 10011 and are skipped after
     * resetPlayback has set manualStop; the ended state always resets playback.
     */
    @Override // PlayerCommands.PlayerListener
    public final void onPlaybackStateChanged(int i) {
        ExtractorsProvider.logIndexed(i, 3, "onPlaybackStateChanged: ", Strings.get("", ""));
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        resetPlayback(true);
                    }
                } else {
                    // Ready: the duration is now known, so the end-time label is written from it.
                    Object instanceLock = VideoPlayManager.instanceLock;
                    ExoPlayer control= VideoPlayManager.Companion.getInstance().player;
                    if (control != null) {
                        long duration = control.getDuration();
                        this.binding.tvEndTime.setText(TimeFormatter.format(duration));
                    }
                    // The loading view is hidden on ready even after a manual stop.
                    if (this.fragment.state.mode == 10011 && this.fragment.isVideoPath()) {
                        this.binding.llLoading.setVisibility(View.GONE);
                    }
                    // After a manual stop, the play button is left as resetPlayback set it.
                    if (!this.fragment.state.manualStop) {
                        if (this.fragment.state.mode == 10011) {
                            if (VideoPlayManager.Companion.getInstance().task == null) {
                                return;
                            }

                            ExoPlayer control2= VideoPlayManager.Companion.getInstance().player;
                            if (control2 == null) {
                                return;
                            }
                            // Playing hides the button; paused shows it unless the loading layout
                            // is visible.
                            if (control2.getPlayWhenReady()) {
                                this.binding.ivPlay.setVisibility(View.GONE);
                            } else {
                                View view = this.binding.loadingLayout;
                                Intrinsics.checkExpressionValueIsNotNull(view, Strings.get("", ""));
                                if (view.getVisibility() != 0) {
                                    this.binding.ivPlay.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            this.binding.ivPlay.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (this.fragment.state.mode == 10011 && this.fragment.isVideoPath() && !this.fragment.state.manualStop) {
                // Buffering in mode 10011 with a video path and no manual stop shows the loading
                // view.
                this.binding.llLoading.setVisibility(View.VISIBLE);
            }
        } else if (this.fragment.state.mode == 10011 && this.fragment.isVideoPath() && !this.fragment.state.manualStop) {
            Object instanceLock3 = VideoPlayManager.instanceLock;
            // Idle in mode 10011: without a task nothing changes.
            PlayerTarget source = VideoPlayManager.Companion.getInstance().task;
            if (source == null) {
                return;
            }
            String uri = source.videoUrl;
            // URLs containing neither marker string get the same play-or-pause button rule used on
            // ready; the rest hide the button.
            if (!StringUtils.contains(uri, Strings.get("", ""), false) && !StringUtils.contains(uri, Strings.get("", ""), false)) {

                ExoPlayer control3= VideoPlayManager.Companion.getInstance().player;
                if (control3 == null) {
                    return;
                }
                if (control3.getPlayWhenReady()) {
                    this.binding.ivPlay.setVisibility(View.GONE);
                } else {
                    View view2 = this.binding.loadingLayout;
                    Intrinsics.checkExpressionValueIsNotNull(view2, Strings.get("", ""));
                    if (view2.getVisibility() != 0) {
                        View view3 = this.binding.loadingLayout;
                        Intrinsics.checkExpressionValueIsNotNull(view3, Strings.get("", ""));
                        if (view3.getVisibility() != 0) {
                            this.binding.ivPlay.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                this.binding.ivPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Once the first video frame is drawn, the placeholder cover is hidden and its drawable
     * cleared.
     */
    @Override // PlayerCommands.PlayerListener
    public final void onRenderedFirstFrame() {
        View view = this.binding.ivMagicBgCover;
        Intrinsics.checkExpressionValueIsNotNull(view, Strings.get("", ""));
        if (view.getVisibility() == 0) {
            this.binding.ivMagicBgCover.setVisibility(View.GONE);
            this.binding.ivMagicBgCover.setImageDrawable(null);
        }
    }

    /**
     * Sets the play-state icon and song state of an open EditMusicPlayFragment: 1 shows the stop
     * icon, any other value shows the play icon, and the value is copied into that fragment's
     * song. Nothing happens without the host activity or that fragment.
     */
    public final void setPlayingState2(int i) {
        HostActivity activity = getHostActivity();
        if (activity != null) {
            Fragment findFragmentByClass = FragmentUtils.findFragmentByClass(activity.getSupportFragmentManager(), "getSupportFragmentManager(...)", EditMusicPlayFragment.class);
            if (findFragmentByClass != null) {
                EditMusicPlayFragment editFragment = (EditMusicPlayFragment) findFragmentByClass;
                if (i == 1) {
                    ((FragmentEditPlayMusicBinding) editFragment.getBinding()).playState.setImageResource(R.drawable.icon_music_stop);
                } else {
                    ((FragmentEditPlayMusicBinding) editFragment.getBinding()).playState.setImageResource(R.drawable.bitmap_icon_music_play);
                }
                MusicItem musicItem = editFragment.song;
                if (musicItem != null) {
                    musicItem.state = i;
                    Logger4.debug(editFragment.getScreenName(), "setPlayingState() it.playingState = " + musicItem.state);
                }
            }
        }
    }

    /**
     * Stops the music and marks the song stopped (state 2). With a selection screen present and no
     * running preview, or a finished one, a visible screen gets playSelectedSong. During a
     * preview, a hidden screen gets nothing. On a visible one, when currentSongId equals songId
     * and the argument is true, the player pauses and rewinds to the song's start; every other
     * case calls playSelectedSong. With no selection screen, it pauses, rewinds to
     * MediaPlayerUtils.lastSeekTo and marks the currentSongId rows.
     */
    public final void pausePlayer(boolean z) {
        HostActivity activity = getHostActivity();
        if (activity != null) {
            Fragment findFragmentByClass = FragmentUtils.findFragmentByClass(activity.getSupportFragmentManager(), "getSupportFragmentManager(...)", MusicSelectFragment.class);
            if (findFragmentByClass != null) {
                MusicSelectFragment musicSelectFragment = (MusicSelectFragment) findFragmentByClass;
                if (!this.fragment.state.previewing || this.fragment.state.ended) {
                    if (musicSelectFragment.isVisible()) {
                        musicSelectFragment.playSelectedSong();
                        return;
                    }
                    return;
                } else if (musicSelectFragment.isVisible()) {
                    if (this.fragment.state.currentSongId == this.fragment.state.songId) {
                        if (z) {
                            MediaPlayer mediaPlayer = MediaPlayerUtils.player;
                            if (mediaPlayer != null) {
                                mediaPlayer.pause();
                            }
                            MusicItem song = this.fragment.state.song;
                            if (song != null) {
                                int startMs = song.startMs;
                                MediaPlayer mediaPlayer2 = MediaPlayerUtils.player;
                                if (mediaPlayer2 != null) {
                                    mediaPlayer2.seekTo(startMs);
                                }
                            }
                            // Set once a row in the shown tab's list matches, which picks the
                            // refresh: refreshAllItems for tab 0, refreshPlayingItem for the
                            // others. With no match, the other list is marked and gets the other
                            // refresh.
                            boolean z2 = false;
                            if (musicSelectFragment.currentTab == 0) {
                                for (MusicItem musicItem : SongRepository.songList) {
                                    if (musicItem.id == this.fragment.state.songId) {
                                        musicItem.state = 2;
                                        z2 = true;
                                    }
                                }
                                MusicItem song2 = this.fragment.state.song;
                                if (song2 != null && !AudioFileUtils.fileExists(song2.filePath)) {
                                    resetMusic();
                                }
                                if (z2) {
                                    musicSelectFragment.refreshAllItems();
                                    return;
                                }
                                if (SongRepository.loaded.get()) {
                                    for (MusicItem musicItem2 : SongRepository.songCache) {
                                        if (musicItem2.id == this.fragment.state.songId) {
                                            musicItem2.state = 2;
                                        }
                                    }
                                }
                                MusicItem song3 = this.fragment.state.song;
                                if (song3 != null && !AudioFileUtils.fileExists(song3.filePath)) {
                                    resetMusic();
                                }
                                musicSelectFragment.refreshPlayingItem();
                                return;
                            }
                            if (SongRepository.loaded.get()) {
                                for (MusicItem musicItem3 : SongRepository.songCache) {
                                    if (musicItem3.id == this.fragment.state.songId) {
                                        musicItem3.state = 2;
                                        z2 = true;
                                    }
                                }
                            }
                            MusicItem song4 = this.fragment.state.song;
                            if (song4 != null && !AudioFileUtils.fileExists(song4.filePath)) {
                                resetMusic();
                            }
                            if (z2) {
                                musicSelectFragment.refreshPlayingItem();
                                return;
                            }
                            for (MusicItem musicItem4 : SongRepository.songList) {
                                if (musicItem4.id == this.fragment.state.songId) {
                                    musicItem4.state = 2;
                                }
                            }
                            MusicItem song5 = this.fragment.state.song;
                            if (song5 != null && !AudioFileUtils.fileExists(song5.filePath)) {
                                resetMusic();
                            }
                            musicSelectFragment.refreshAllItems();
                            return;
                        }
                        musicSelectFragment.playSelectedSong();
                        return;
                    }
                    musicSelectFragment.playSelectedSong();
                    return;
                } else {
                    return;
                }
            }
            // No selection screen: rewind to the last seek point rather than the song's start.
            MediaPlayer mediaPlayer3 = MediaPlayerUtils.player;
            if (mediaPlayer3 != null) {
                mediaPlayer3.pause();
            }
            int i = MediaPlayerUtils.lastSeekTo;
            MediaPlayer mediaPlayer4 = MediaPlayerUtils.player;
            if (mediaPlayer4 != null) {
                mediaPlayer4.seekTo(i);
            }
            if (SongRepository.loaded.get()) {
                for (MusicItem musicItem5 : SongRepository.songCache) {
                    // Rows are matched on currentSongId here, where the branches above use songId.
                    if (musicItem5.id == this.fragment.state.currentSongId) {
                        musicItem5.state = 2;
                    }
                }
            }
            for (MusicItem musicItem6 : SongRepository.songList) {
                if (musicItem6.id == this.fragment.state.currentSongId) {
                    musicItem6.state = 2;
                }
            }
            MusicItem song6 = this.fragment.state.song;
            if (song6 != null && !AudioFileUtils.fileExists(song6.filePath)) {
                resetMusic();
            }
        }
    }

    /**
     * Shows the given song in the music panel: the title with marquee selection, the close button,
     * and an end margin of 0 dp that resetMusic restores to 9. The cover comes from coverUrl when
     * set, else from path behind FontResources.fallbackFont, else the add-music icon. Both Glide
     * loads round the corners by 4 px and show the icon while loading.
     */
    public final void showSong(MusicItem musicItem) {
        Intrinsics.checkParameterIsNotNull(musicItem, "song");
        String path = musicItem.path;
        this.binding.llMusicPlay.setVisibility(View.VISIBLE);
        this.binding.musicName.setText(musicItem.title);
        // A TextView set to marquee only scrolls while selected.
        this.binding.musicName.setSelected(true);
        this.binding.musicClose.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = this.binding.musicName.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams,
                Strings.get("",
                        ""));
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.setMarginEnd(DimensionUtils.dpToPx(0.0f));
        this.binding.musicName.setLayoutParams(marginLayoutParams);
        if (musicItem.coverUrl != null) {
            Context context = MyApp.AppScopes.getAppContext();
            Glide.with(context)
                    .load(musicItem.coverUrl).placeholder(R.drawable.icon_add_music)
                    .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(4))
                    .into(this.binding.musicCover);
        } else if (!TextUtils.isEmpty(path)) {
            Context context = MyApp.AppScopes.getAppContext();
            Glide.with(context)
                    .load(FontResources.fallbackFont + path).placeholder(R.drawable.icon_add_music)
                    .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(4))
                    .into(this.binding.musicCover);
        } else {
            this.binding.musicCover.setImageResource(R.drawable.icon_add_music);
        }
    }

    // CameraActivity's names for the members above.
    public final void bindSong(MusicItem song) {
        showSong(song);
    }

    public final void startPlayback() {
        // Same as refresh: music sync, a fresh progress tick and a hidden play button.
        refresh();
    }

    public final void clearMusic() {
        resetMusic();
    }

    /** Plays the preview again (source null: the video and song already set). */
    public final void play(Object source) {
        refresh();
    }
}
