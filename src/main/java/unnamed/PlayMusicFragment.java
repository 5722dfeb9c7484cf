/*
 * Shows the selected song in a bottom panel with its cover, title, artist and duration, a progress
 * bar driven by the shared MediaPlayerUtils.player and a ProgressCountDownTimer, a play/stop
 * button and a collect toggle. The song is looked up by id in SongRepository's lists, taking the
 * id from saved state or arguments, and its id is saved again in onSaveInstanceState. onClick
 * dispatches by view id. Play toggles are copied onto a CameraActivity host's currentSong, and
 * both choosing another song and pressing back remove this fragment through its class-name tag.
 * The timer created in onViewCreated is cancelled in onDestroyView.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentPlayMusicBinding;

import java.util.ArrayList;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class PlayMusicFragment extends BindingFragment implements View.OnClickListener, BackPressHandler {
    /**
     * Set only by selectSongById, which never replaces a non-null value; while it is null,
     * onViewCreated skips the song display and the play and collect clicks do nothing.
     */
    public MusicItem selectedSong;
    /**
     * Started in onViewCreated; cancelled and cleared in onDestroyView.
     */
    public CountDownTimer countDownTimer;
    public boolean shouldResume = true;

    /**
     * Looks this fragment up by its class name as tag and removes it, and always reports the back
     * press as handled, even when no fragment was found.
     */
    @Override
    public final boolean onBackPressed() {
        androidx.fragment.app.FragmentManager fragmentManager = this.getListener().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        Fragment fragment;
        if ((fragment = fragmentManager.findFragmentByTag(PlayMusicFragment.class.getName())) != null) {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().remove(fragment);
            try {
                // The removal was begun but not committed yet, so executing pending transactions
                // first settles earlier ones only. The removal is then committed with
                // commitAllowingStateLoss so it also goes through after state is saved. Each
                // step's IllegalStateException is printed and ignored.
                fragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            try {
                fragmentTransaction.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public final void onClick(View v) {
        Integer id = v != null ? v.getId() : null;
        int viewId = ((FragmentPlayMusicBinding) this.getBinding()).bottomDialog.getId();
        // The id is compared against bottomDialog, ivCollect, icon and tvSelectOther in that
        // order; a bottomDialog click, a null view or an unmatched id leads to no action.
        if (id == null || id != viewId) {
            viewId = ((FragmentPlayMusicBinding) this.getBinding()).ivCollect.getId();
            if (id == null || id != viewId) {
                viewId = ((FragmentPlayMusicBinding) this.getBinding()).icon.getId();
                if (id != null && id == viewId) {
                    MusicItem currentSong = selectedSong;
                    if (currentSong != null) {
                        // The host is asked to toggle before the state changes below, so it
                        // receives the song with its previous state.
                        if (this.getListener() instanceof CameraActivity) {
                            HostActivity host = this.getListener();
                            StringUtils2.translate("", "");
                            ((CameraActivity) host).toggleSongPlayback(currentSong);
                        }

                        // State 1 goes with the stop icon, as onViewCreated also shows. Any state
                        // other than 0 and 2 becomes 2 with the play icon, and 0 or 2 becomes 1
                        // with the stop icon. The host's currentSong may be a separate object, so
                        // its state is set as well.
                        if (currentSong.state != 0 && currentSong.state != 2) {
                            currentSong.state = 2;
                            if (this.getListener() instanceof CameraActivity) {
                                HostActivity host = this.getListener();
                                StringUtils2.translate("", "");
                                if (((CameraActivity) host).currentSong != null) {
                                    HostActivity cameraHost = this.getListener();
                                    StringUtils2.translate("", "");
                                    MusicItem playing = ((CameraActivity) cameraHost).currentSong;
                                    if (playing != null) {
                                        playing.state = 2;
                                    }
                                }
                            }

                            ((FragmentPlayMusicBinding) this.getBinding()).playState.setImageResource(R.drawable.bitmap_icon_music_play);
                            return;
                        }

                        currentSong.state = 1;
                        if (this.getListener() instanceof CameraActivity) {
                            HostActivity host = this.getListener();
                            StringUtils2.translate("", "");
                            if (((CameraActivity) host).currentSong != null) {
                                HostActivity cameraHost = this.getListener();
                                StringUtils2.translate("", "");
                                MusicItem playing = ((CameraActivity) cameraHost).currentSong;
                                if (playing != null) {
                                    playing.state = 1;
                                }
                            }
                        }

                        ((FragmentPlayMusicBinding) this.getBinding()).playState.setImageResource(R.drawable.icon_music_stop);
                        return;
                    }
                } else {
                    viewId = ((FragmentPlayMusicBinding) this.getBinding()).tvSelectOther.getId();
                    // Logs the click, removes this fragment in the same way as onBackPressed, then
                    // asks a CameraActivity host to open song selection.
                    if (id != null && id == viewId) {
                        Analytics.logEvent(FbEvent.CameraPage_Click, StringUtils2.translate("",
                                ""));
                        androidx.fragment.app.FragmentManager fragmentManager = this.getListener().getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        Fragment fragment;
                        if ((fragment = fragmentManager.findFragmentByTag(PlayMusicFragment.class.getName())) != null) {
                            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().remove(fragment);
                            try {
                                fragmentManager.executePendingTransactions();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }

                            try {
                                fragmentTransaction.commitAllowingStateLoss();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }

                        if (this.getListener() instanceof CameraActivity) {
                            HostActivity host = this.getListener();
                            StringUtils2.translate("", "");
                            ((CameraActivity) host).openSelectMusic();
                        }

                    }
                }
            } else {
                // Flips the collected flag, stores it with the song id through
                // PlaybackSettings.setTimestamp and switches the icon to match.
                MusicItem currentSong = selectedSong;
                if (currentSong != null) {
                    long songId = currentSong.songId;
                    currentSong.collected = !currentSong.collected;
                    PlaybackSettings.setTimestamp(songId, currentSong.collected);
                    if (currentSong.collected) {
                        ((FragmentPlayMusicBinding) this.getBinding()).ivCollect.setImageResource(R.drawable.icon_music_collect);
                    } else {
                        ((FragmentPlayMusicBinding) this.getBinding()).ivCollect.setImageResource(R.drawable.icon_music_not_collect);
                    }

                    // collectedSongs can hold separate MusicItem objects with the same id, so each
                    // match receives the new flag too.
                    ArrayList musicItemList = SongRepository.collectedSongs;
                    int i = 0;

                    for (int size = musicItemList.size(); i < size; ++i) {
                        MusicItem it = (MusicItem) musicItemList.get(i);
                        if (it.songId == songId) {
                            it.collected = currentSong.collected;
                        }
                    }

                    // Only a collect, not an uncollect, can reset the buffer limit, and only when
                    // the stored value is 0 and the limit is 2.
                    if (currentSong.collected && AppDataStore.getIntByName(StringUtils2.translate("", ""), 0) == 0 && PlaybackSettings.getBufferLimit() == 2) {
                        PlaybackSettings.setBufferLimit(0);
                    }

                    ToastHelper.show(currentSong.collected ? R.string.collect_success : R.string.cancel_collect_success);
                }
            }
        }

    }

    /**
     * A CountDownTimer keeps ticking until cancelled, and this one was built with this fragment,
     * so it is stopped before super tears down the view; clearing the field makes the next
     * onViewCreated build a fresh timer.
     */
    @Override
    public final void onDestroyView() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.countDownTimer = null;
        super.onDestroyView();
    }

    /**
     * Only the song id is saved, and nothing is written without a selection; onViewCreated looks
     * the song up again by id.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        MusicItem it = selectedSong;
        if (it != null) {
            outState.putLong(StringUtils2.translate("", ""), it.songId);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HostActivity activity = this.getListener();
        ActivityHelper.setup(activity);
        WindowHelper.setup(activity);
        // Saved state is tried before arguments. selectSongById keeps an existing selection, so
        // the first matching id wins, and a song already held by this instance beats both. An
        // absent key reads as 0, which only matches a song whose id is 0.
        if (savedInstanceState != null) {
            this.selectSongById(savedInstanceState.getLong(StringUtils2.translate("", "")));
        }

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.selectSongById(arguments.getLong(StringUtils2.translate("", "")));
        }

        view.setOnClickListener(new ViewClickListener(this, 0));
        MusicItem it = selectedSong;
        if (it != null) {
            String path = it.coverUrl;
            final int duration = it.duration;
            // A coverUri is loaded directly; otherwise coverUrl is appended to
            // FontResources.fallbackFont and loaded as a string. Both requests use centerCrop, an
            // 8-pixel RoundedCorners transform and the empty-logo placeholder.
            if (it.coverUri != null) {
                activity = this.getListener();
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> options = com.bumptech.glide.Glide.with(activity).load(it.coverUri).centerCrop()
                        .placeholder(R.drawable.icon_music_logo_empty);
                getContext();
                options.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)).into(((FragmentPlayMusicBinding) this.getBinding()).icon);
            } else {
                activity = this.getListener();
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> options = com.bumptech.glide.Glide.with(activity).load(FontResources.fallbackFont + path).centerCrop()
                        .placeholder(R.drawable.icon_music_logo_empty);
                getContext();
                options.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)).into(((FragmentPlayMusicBinding) this.getBinding()).icon);
            }

            ((FragmentPlayMusicBinding) this.getBinding()).name.setText(it.title);
            ((FragmentPlayMusicBinding) this.getBinding()).singer.setText(it.artist);
            TextView timeView = ((FragmentPlayMusicBinding) this.getBinding()).time;
            timeView.setText(SongRepository.formatTime(duration));
            // With no coverUrl the collect button is hidden, so that song cannot be collected from
            // this panel.
            if (TextUtils.isEmpty((CharSequence) path)) {
                ((FragmentPlayMusicBinding) this.getBinding()).ivCollect.setVisibility(View.GONE);
            } else {
                ((FragmentPlayMusicBinding) this.getBinding()).ivCollect.setVisibility(View.VISIBLE);
                if (it.collected) {
                    ((FragmentPlayMusicBinding) this.getBinding()).ivCollect.setImageResource(R.drawable.icon_music_collect);
                } else {
                    ((FragmentPlayMusicBinding) this.getBinding()).ivCollect.setImageResource(R.drawable.icon_music_not_collect);
                }
            }

            MediaPlayer mediaPlayer = MediaPlayerUtils.player;
            // With a player present, the bar value is a percentage: position 30000 over duration
            // 120000 gives 25. time1 below converts it back, 25 / 100 * 120000 = 30000.
            if (mediaPlayer != null) {
                int progress = mediaPlayer.getCurrentPosition();
                ((FragmentPlayMusicBinding) this.getBinding()).mb1.setCurrent((float) progress / (float) duration * (float) 100.0F);
            } else if (it.startPosition > 0) {
                MediaPlayerUtils.startWithListener(it.startPosition, it.filePath, false);
            }

            ((FragmentPlayMusicBinding) this.getBinding()).time1
                    .setText(SongRepository.formatTime((int) (((FragmentPlayMusicBinding) this.getBinding()).mb1.getCurrent() / (float) 100 * (float) duration)));
            // In right-to-left layouts the bar is rotated 180 degrees so it fills from the right.
            if (AppSystemUtils.isRtl(this.getContext())) {
                ((FragmentPlayMusicBinding) this.getBinding()).mb1.setRotation(180.0F);
            }

            // Besides state 1, any shared player that reports playing also marks this song as 1
            // and shows the stop icon.
            if (it.state == 1) {
                ((FragmentPlayMusicBinding) this.getBinding()).playState.setImageResource(R.drawable.icon_music_stop);
            } else {
                MediaPlayer player = MediaPlayerUtils.player;
                if (player != null && player.isPlaying()) {
                    it.state = 1;
                    ((FragmentPlayMusicBinding) this.getBinding()).playState.setImageResource(R.drawable.icon_music_stop);
                } else {
                    ((FragmentPlayMusicBinding) this.getBinding()).playState.setImageResource(R.drawable.bitmap_icon_music_play);
                }
            }

            // Restart the running timer, or create one if there is none
            CountDownTimer timer = this.countDownTimer;
            // CountDownTimer.start() returns the same timer, never null, so an existing timer
            // restarts from its full length, and a new ProgressCountDownTimer is made only when
            // the field is null.
            if (timer == null || timer.start() == null) {
                this.countDownTimer = (new ProgressCountDownTimer(this, it)).start();
            }
            ((FragmentPlayMusicBinding) this.getBinding()).mb1.setSong(it);
            ((FragmentPlayMusicBinding) this.getBinding()).mb1.setOnSeekBarChangeListener(new SeekBarListener(this, it));
        }

        ((FragmentPlayMusicBinding) this.getBinding()).bottomDialog.setOnClickListener(this);
        ((FragmentPlayMusicBinding) this.getBinding()).tvSelectOther.setOnClickListener(this);
        ((FragmentPlayMusicBinding) this.getBinding()).ivCollect.setOnClickListener(this);
        ((FragmentPlayMusicBinding) this.getBinding()).icon.setOnClickListener(this);
    }

    /**
     * The screen name is the simple class name.
     */
    @Override
    public final String getScreenName() {
        String simpleName = PlayMusicFragment.class.getSimpleName();
        StringUtils2.translate("", "");
        return simpleName;
    }

    @Override
    public final ViewBinding createBinding() {
        FragmentPlayMusicBinding binding = FragmentPlayMusicBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringUtils2.translate("", ""));
        return binding;
    }

    /**
     * Supplies a new MusicLocalPresenter as this fragment's view model.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    /**
     * Scans SongRepository.allSongs, then collectedSongs, and keeps the first MusicItem with a
     * matching id, so an allSongs entry is preferred. Once selectedSong is set, later matches and
     * later calls leave it unchanged, and an unknown id changes nothing.
     */
    public final void selectSongById(long songId) {
        ArrayList allSongs = SongRepository.allSongs;
        int i = 0;

        for (int size = allSongs.size(); i < size; ++i) {
            MusicItem it = (MusicItem) allSongs.get(i);
            if (it.songId == songId && selectedSong == null) {
                selectedSong = it;
            }
        }

        ArrayList collectedSongs = SongRepository.collectedSongs;
        int j = 0;

        for (int size = collectedSongs.size(); j < size; ++j) {
            MusicItem it = (MusicItem) collectedSongs.get(j);
            if (it.songId == songId && selectedSong == null) {
                selectedSong = it;
            }
        }
    }
}
