/*
 * Shows the chosen song in a panel over the camera preview and lets the user toggle favorite, play
 * or pause, seek, or pick another song. The song is found by id in SongRepository's local list,
 * then its favorite list, using the id from saved state or arguments, and its id and startOffset
 * are written back when state is saved. Play state lives in song.state (1 playing, 2 paused) and
 * is kept in step with the global MediaPlayerUtils player and VideoPlayManager. A CountDownTimer
 * runs only while the song plays and is cancelled on back, on picking another song, and when the
 * view is destroyed.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentEditPlayMusicBinding;
import com.video.timewarp.databinding.FragmentScanPreviewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class EditMusicPlayFragment extends BindingFragment implements View.OnClickListener, BackPressHandler {
    public boolean playEnabled = true;
    /**
     * Selected song, or null if no saved or argument id matched; every UI branch checks it first.
     */
    public MusicItem song;
    /**
     * Offset restored from saved state or arguments; it is used as the video length on the seek
     * bar and as the width of the time window in the label.
     */
    public long startOffset;
    /**
     * Progress timer; it is non-null only while the song is playing or until one of the cancel
     * paths clears it.
     */
    public CountDownTimer timer;

    /**
     * Handles back while this panel is open: stops the timer, removes this fragment if the manager
     * finds it under its class-name tag, and always returns true, so the press is consumed here.
     */
    @Override
    public final boolean onBackPressed() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing the reference makes the next onViewCreated build a new timer instead of
        // restarting a cancelled one.
        this.timer = null;
        FragmentManager supportFragmentManager = getHostActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The lookup only finds this fragment if it was added with its class name as tag; when
        // nothing matches, nothing is removed.
        Fragment findFragmentByClass = supportFragmentManager.findFragmentByTag(EditMusicPlayFragment.class.getName());
        if (findFragmentByClass != null) {
            androidx.fragment.app.FragmentTransaction createRemoveTransaction = supportFragmentManager.beginTransaction().remove(findFragmentByClass);
            // Pending transactions are run before the removal is committed. An
            // IllegalStateException from either step is printed and swallowed, so back handling
            // does not fail, and commitAllowingStateLoss lets the removal go through even after
            // state was saved.
            try {
                supportFragmentManager.executePendingTransactions();
            } catch (IllegalStateException illegalStateException) {
                illegalStateException.printStackTrace();
            }
            try {
                createRemoveTransaction.commitAllowingStateLoss();
            } catch (IllegalStateException illegalStateException) {
                illegalStateException.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Dispatches on the clicked view's id. A null view gives a null id, which matches no branch,
     * so nothing happens.
     */
    @Override
    public final void onClick(View view) {
        PreviewFragment previewFragment;
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        // The panel body has a listener that does nothing, so taps on it are handled here instead
        // of falling through to the root view's click listener.
        if (viewId != null && viewId == ((FragmentEditPlayMusicBinding) getBinding()).bottomDialog.getId()) {
            return;
        }
        if (viewId != null && viewId == ((FragmentEditPlayMusicBinding) getBinding()).ivCollect.getId()) {
            MusicItem musicItem = song;
            if (musicItem != null) {
                long j = musicItem.id;
                // The favorite flag is flipped in place, saved through PlaybackSettings under the
                // song id, and shown on the icon.
                musicItem.collected = !musicItem.collected;
                PlaybackSettings.setTimestamp(j, musicItem.collected);
                if (musicItem.collected) {
                    ((FragmentEditPlayMusicBinding) getBinding()).ivCollect.setImageResource(R.drawable.icon_music_collect);
                } else {
                    ((FragmentEditPlayMusicBinding) getBinding()).ivCollect.setImageResource(R.drawable.icon_music_not_collect);
                }
                // Other entries in favoriteSongs with the same id get the new flag too, so the
                // lists agree.
                for (MusicItem musicItem2 : SongRepository.favoriteSongs) {
                    if (musicItem2.id == j) {
                        musicItem2.collected = musicItem.collected;
                    }
                }
                ToastHelper.show(musicItem.collected ? R.string.collect_success : R.string.cancel_collect_success);
                return;
            }
            return;
        }
        // Tapping the cover toggles playback. The icon is chosen from the state before the toggle:
        // states 0 and 2 are about to play and show the stop icon, and any other state shows the
        // play icon.
        if (viewId != null && viewId == ((FragmentEditPlayMusicBinding) getBinding()).icon.getId()) {
            if (song != null) {
                int i = song.state;
                if (i != 0 && i != 2) {
                    ((FragmentEditPlayMusicBinding) getBinding()).playState.setImageResource(R.drawable.bitmap_icon_music_play);
                } else {
                    ((FragmentEditPlayMusicBinding) getBinding()).playState.setImageResource(R.drawable.icon_music_stop);
                }
                // Outside CameraActivity only the icon changes and song.state is left as it was.
                if (getHostActivity() instanceof CameraActivity) {
                    HostActivity hostActivity = getHostActivity();
                    Strings.get("", "");
                    CameraActivity cameraActivity = (CameraActivity) hostActivity;
                    MusicController musicController = cameraActivity.musicController;
                    musicController.getClass();
                    FragmentActivity host = musicController.activity;
                    if (host == null) {
                        previewFragment = null;
                    } else {
                        previewFragment = (PreviewFragment) FragmentUtils.findFragmentByClass(host.getSupportFragmentManager(), "getSupportFragmentManager(...)", PreviewFragment.class);
                    }
                    // Throws if the preview fragment cannot be found, which includes the case
                    // where the controller has no activity.
                    Intrinsics.checkNotNull(previewFragment, Strings.get("", ""));
                    ScanPreviewController requirePlaybackController = ((PreviewFragment) previewFragment).requirePlaybackController();
                    FragmentScanPreviewBinding fragmentScanPreviewBinding = requirePlaybackController.binding;
                    // Playing (state 1) turns into paused: the shared MediaPlayer and the video
                    // are paused, the preview's play overlay is shown (0 is VISIBLE), and the
                    // state becomes 2.
                    if (song.state == 1) {
                        MediaPlayer mediaPlayer = MediaPlayerUtils.player;
                        if (mediaPlayer != null) {
                            mediaPlayer.pause();
                        }
                        VideoPlayManager.Companion.getInstance().pausePlay(false);
                        fragmentScanPreviewBinding.ivPlay.setVisibility(0);
                        song.state = 2;
                        return;
                    }
                    // Any other state turns into playing: the music player restarts only while
                    // AppState.isPaused is false, but the video resumes either way. The overlay is
                    // hidden (8 is GONE) and the state becomes 1.
                    if (!AppState.isPaused) {
                        MediaPlayer mediaPlayer2 = MediaPlayerUtils.player;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.start();
                        }
                    }
                    VideoPlayManager.Companion.getInstance().resumePlay();
                    requirePlaybackController.refresh();
                    fragmentScanPreviewBinding.ivPlay.setVisibility(8);
                    song.state = 1;
                    return;
                }
                return;
            }
            return;
        }
        // "Select other" only acts under CameraActivity: it stops the timer, logs the click,
        // removes this panel the same way back does, then asks the preview fragment to open music
        // selection.
        if (viewId != null && viewId == ((FragmentEditPlayMusicBinding) getBinding()).tvSelectOther.getId() && (getHostActivity() instanceof CameraActivity)) {
            CountDownTimer countDownTimer2 = this.timer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            this.timer = null;
            Analytics.logEvent(FbEvent.PreviewClick, Strings.get("", ""));
            FragmentManager supportFragmentManager = getHostActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            Fragment findFragmentByClass = supportFragmentManager.findFragmentByTag(EditMusicPlayFragment.class.getName());
            if (findFragmentByClass != null) {
                androidx.fragment.app.FragmentTransaction createRemoveTransaction = supportFragmentManager.beginTransaction().remove(findFragmentByClass);
                try {
                    supportFragmentManager.executePendingTransactions();
                } catch (IllegalStateException illegalStateException) {
                    illegalStateException.printStackTrace();
                }
                try {
                    createRemoveTransaction.commitAllowingStateLoss();
                } catch (IllegalStateException illegalStateException) {
                    illegalStateException.printStackTrace();
                }
            }
            if (getHostActivity() instanceof CameraActivity) {
                HostActivity hostActivity2 = getHostActivity();
                Strings.get("", "");
                MusicController musicController2 = ((CameraActivity) hostActivity2).musicController;
                FragmentActivity host2 = musicController2.activity;
                if (host2 == null) {
                    previewFragment = null;
                } else {
                    previewFragment = (PreviewFragment) FragmentUtils.findFragmentByClass(host2.getSupportFragmentManager(), "getSupportFragmentManager(...)", PreviewFragment.class);
                }
                Intrinsics.checkNotNull(previewFragment, Strings.get("", ""));
                ((PreviewFragment) previewFragment).openMusicSelect();
            }
        }
    }

    /**
     * The timer is cancelled before the view goes away so it stops running once the view is gone.
     * Nulling it lets the next onViewCreated create a fresh one.
     */
    @Override
    public final void onDestroyView() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        MusicItem musicItem = song;
        // The song id is written only when a song is selected. startOffset is always written, so a
        // restore without a song still gets the offset.
        if (musicItem != null) {
            bundle.putLong(Strings.get("", ""), musicItem.id);
        }
        bundle.putLong(Strings.get("", ""), startOffset);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Restores the song and offset, fills the panel from the song, syncs the play icon and timer
     * with the real player, and sets up the seek bar and its time label. Click listeners are
     * attached last, whether or not a song was found.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Saved state is read first, then arguments. startOffset from the arguments overwrites the
        // saved one, but selectSongById keeps a song that is already set, so a song restored from
        // saved state wins over the argument id.
        if (bundle != null) {
            long j = bundle.getLong(Strings.get("", ""), 0L);
            this.startOffset = bundle.getLong(Strings.get("", ""), 0L);
            selectSongById(j);
        }
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            long j2 = arguments.getLong(Strings.get("", ""), 0L);
            this.startOffset = arguments.getLong(Strings.get("", ""), 0L);
            selectSongById(j2);
        }
        // The root click listener is set before the song check, so it exists even when no song was
        // found.
        view.setOnClickListener(new EditMusicClickListener(this));
        MusicItem musicItem = this.song;
        if (musicItem != null) {
            String str = musicItem.coverUrl;
            int i = musicItem.duration;
            // A local cover Uri is loaded as it is; otherwise FontResources.fallbackFont is put in
            // front of coverUrl. Both paths show a placeholder while loading and round the corners
            // with an 8-pixel radius.
            if (musicItem.coverUri != null) {
                HostActivity hostActivity = getHostActivity();
                com.bumptech.glide.Glide.with(hostActivity).load(musicItem.coverUri).centerCrop().placeholder(R.drawable.icon_music_logo_empty)
                        .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)).into(((FragmentEditPlayMusicBinding) getBinding()).icon);
            } else {
                HostActivity hostActivity2 = getHostActivity();
                com.bumptech.glide.Glide.with(hostActivity2).load(FontResources.fallbackFont + str).centerCrop().placeholder(R.drawable.icon_music_logo_empty)
                        .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)).into(((FragmentEditPlayMusicBinding) getBinding()).icon);
            }
            ((FragmentEditPlayMusicBinding) getBinding()).name.setText(musicItem.name);
            ((FragmentEditPlayMusicBinding) getBinding()).singer.setText(musicItem.singer);
            ((FragmentEditPlayMusicBinding) getBinding()).time.setText(SongRepository.formatTime(i));
            // With no coverUrl the favorite button is hidden (8 is GONE); otherwise it is shown
            // with the icon for the current flag.
            if (TextUtils.isEmpty(str)) {
                ((FragmentEditPlayMusicBinding) getBinding()).ivCollect.setVisibility(8);
            } else {
                ((FragmentEditPlayMusicBinding) getBinding()).ivCollect.setVisibility(0);
                if (musicItem.collected) {
                    ((FragmentEditPlayMusicBinding) getBinding()).ivCollect.setImageResource(R.drawable.icon_music_collect);
                } else {
                    ((FragmentEditPlayMusicBinding) getBinding()).ivCollect.setImageResource(R.drawable.icon_music_not_collect);
                }
            }
            MediaPlayer mediaPlayer = MediaPlayerUtils.player;
            Logger4.log(getScreenName(), "initView() it.playingState = " + musicItem.state + "  MediaPlayerUtils.mediaPlayer?.isPlaying = " + String.valueOf(mediaPlayer != null ? Boolean.valueOf(mediaPlayer.isPlaying()) : null));
            // The real player overrides the stored state: if it is playing, the song is marked 1.
            // A stopped player does not lower the state.
            if (MediaPlayerUtils.player != null && MediaPlayerUtils.player.isPlaying()) {
                musicItem.state = 1;
            }
            Logger4.log(getScreenName(), "initView() it.playingState = " + musicItem.state);
            // While playing, the progress timer runs: a new MusicProgressTimer is made if none
            // exists, otherwise the existing one is restarted. In any other state the timer gets a
            // last onFinish, then is cancelled and dropped.
            if (musicItem.state == 1) {
                ((FragmentEditPlayMusicBinding) getBinding()).playState.setImageResource(R.drawable.icon_music_stop);
                if (this.timer == null) {
                    this.timer = new MusicProgressTimer(this, musicItem).start();
                } else {
                    this.timer.start();
                }
            } else {
                ((FragmentEditPlayMusicBinding) getBinding()).playState.setImageResource(R.drawable.bitmap_icon_music_play);
                CountDownTimer countDownTimer = this.timer;
                if (countDownTimer != null) {
                    countDownTimer.onFinish();
                }
                CountDownTimer countDownTimer2 = this.timer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                this.timer = null;
            }
            ((FragmentEditPlayMusicBinding) getBinding()).edPlayMb.setVideoDuration(this.startOffset);
            ((FragmentEditPlayMusicBinding) getBinding()).edPlayMb.setAudioDuration(i);
            // The label shows the part of the song the video covers. With a player, a window that
            // would run past the end is moved back so it ends at the duration: duration 30,
            // startOffset 10 and playInterval 25 give 35 > 30, so the label reads 20 - 30.
            // Otherwise it reads playInterval to playInterval + startOffset, so playInterval 5 and
            // startOffset 10 give 5 - 15.
            if (MediaPlayerUtils.player != null) {
                ((FragmentEditPlayMusicBinding) getBinding()).edPlayMb.setPlayInterval(musicItem.playInterval);
                if (musicItem.playInterval + this.startOffset > i) {
                    AppCompatTextView appCompatTextView = ((FragmentEditPlayMusicBinding) getBinding()).time1;
                    TimeTokens.bind(SongRepository.formatTime((int) (i - this.startOffset)), "-", SongRepository.formatTime(i), appCompatTextView);
                } else {
                    AppCompatTextView appCompatTextView2 = ((FragmentEditPlayMusicBinding) getBinding()).time1;
                    TimeTokens.bind(SongRepository.formatTime(musicItem.playInterval), "-", SongRepository.formatTime(musicItem.playInterval + ((int) this.startOffset)), appCompatTextView2);
                }
            } else {
                ((FragmentEditPlayMusicBinding) getBinding()).edPlayMb.setPlayInterval(musicItem.playInterval);
                // With no player, a window that runs past the end is cut at the end instead of
                // moved: the same 30, 10 and 25 give 25 - 30.
                if (musicItem.playInterval + ((int) this.startOffset) > i) {
                    AppCompatTextView appCompatTextView3 = ((FragmentEditPlayMusicBinding) getBinding()).time1;
                    TimeTokens.bind(SongRepository.formatTime(musicItem.playInterval), "-", SongRepository.formatTime(i), appCompatTextView3);
                } else {
                    AppCompatTextView appCompatTextView4 = ((FragmentEditPlayMusicBinding) getBinding()).time1;
                    TimeTokens.bind(SongRepository.formatTime(musicItem.playInterval), "-", SongRepository.formatTime(musicItem.playInterval + ((int) this.startOffset)), appCompatTextView4);
                }
            }
            // Progress is the percentage of the duration, worked out in float: position 15 of 30
            // gives 50. A zero duration gives Infinity or NaN rather than an exception.
            if (MediaPlayerUtils.player != null) {
                int currentPosition = MediaPlayerUtils.player.getCurrentPosition();
                ((FragmentEditPlayMusicBinding) getBinding()).edPlayMb.setCurrent((float) currentPosition / i * 100);
            }
            // In right-to-left layouts the seek bar is turned 180 degrees so its progress runs
            // from the right.
            if (AppSystemUtils.isRtl(getContext())) {
                ((FragmentEditPlayMusicBinding) getBinding()).edPlayMb.setRotation(180.0f);
            }
            ((FragmentEditPlayMusicBinding) getBinding()).edPlayMb.setSong(this.song);
            ((FragmentEditPlayMusicBinding) getBinding()).edPlayMb.setOnSeekBarChangeListener(new EditMusicSeekListener(this, musicItem));
        }
        ((FragmentEditPlayMusicBinding) getBinding()).bottomDialog.setOnClickListener(this);
        ((FragmentEditPlayMusicBinding) getBinding()).tvSelectOther.setOnClickListener(this);
        ((FragmentEditPlayMusicBinding) getBinding()).ivCollect.setOnClickListener(this);
        ((FragmentEditPlayMusicBinding) getBinding()).icon.setOnClickListener(this);
    }

    /**
     * This name is the log tag for the state messages in onViewCreated.
     */
    @Override
    public final String getScreenName() {
        return Strings.get("", "");
    }

    /**
     * Every getBinding cast in this class relies on this returning a FragmentEditPlayMusicBinding.
     */
    @Override
    public final ViewBinding createBinding() {
        FragmentEditPlayMusicBinding inflate = FragmentEditPlayMusicBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, Strings.get("", ""));
        return inflate;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    /**
     * Looks up the song in localSongs before favoriteSongs. It assigns only while song is still
     * null, so the first match wins and a song set earlier is never replaced. If no id matches,
     * song stays as it was; for example, the default 0 from a missing key leaves it null unless
     * some song has id 0.
     */
    public final void selectSongById(long j) {
        for (MusicItem musicItem : SongRepository.localSongs) {
            if (musicItem.id == j && this.song == null) {
                this.song = musicItem;
            }
        }
        for (MusicItem musicItem2 : SongRepository.favoriteSongs) {
            if (musicItem2.id == j && this.song == null) {
                this.song = musicItem2;
            }
        }
    }
}
