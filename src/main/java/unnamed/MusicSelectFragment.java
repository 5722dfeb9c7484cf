/*
 * Hosts two music tabs as child fragments, plus a range-tip overlay where a spectrum bar picks the
 * point in a song at which a window of videoDuration milliseconds starts. switchTab shows or
 * creates the online or local child. playSelectedSong, refreshAllItems, refreshPlayingItem,
 * getCurrentList and getCurrentSelectedIndex reach into those children's lists, adapters and
 * selection indexes to restart playback and redraw rows. showRangeTip binds the bar to one
 * MusicItem and starts a repeating timer that mirrors the shared MediaPlayerUtils.player position.
 * Drag results go into MediaPlayerUtils statics and into matching SongRepository entries. songId
 * and videoDuration come from the arguments in onViewCreated and are forwarded to each child when
 * it is first created.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentMusicOnlineBinding;
import com.video.timewarp.databinding.FragmentSelectMuiscBinding;
import com.video.timewarp.utils.EditMusicSpectrumBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/**
 * Registered as the click listener for the back icon and both tab buttons; the back icon and
 * onBackPressed remove this fragment the same way.
 */
public final class MusicSelectFragment extends BindingFragment implements View.OnClickListener, BackPressHandler {
    /**
     * 0 while the online tab is shown and 1 while the local tab is shown. Only switchTab sets it;
     * the seek listener and playSelectedSong read it to pick a branch.
     */
    public int currentTab;
    /**
     * Read from the arguments in onViewCreated. A nonzero value lets a stored setting choose the
     * first tab, and the value is copied into each new child's arguments.
     */
    public long songId;
    /**
     * Length of the window the song must fill, in the same millisecond units as MusicItem.duration
     * and MediaPlayer positions. Every clamp in the seek listener subtracts it from the song
     * duration.
     */
    public long videoDuration;
    /**
     * Holds the int passed to the latest showRangeTip call.
     */
    public int selectedRange;
    /**
     * Created by the first showRangeTip that has a song and restarted by later calls.
     * onDestroyView cancels it and sets it to null.
     */
    public CountDownTimer playTimer;
    /**
     * Song whose state and duration each timer tick reads. It is assigned before the timer is
     * created or restarted, so ticks after a new tip use the new song.
     */
    public MusicItem rangeTipSong;
    /**
     * Cached local child. switchTab refreshes it from the child FragmentManager by tag, so a
     * re-created child is picked up. It stays null until the local tab is first opened, and the
     * lookup methods then return early.
     */
    public MusicLocalFragment localFragment;
    /**
     * Cached online child, refreshed by tag in switchTab. While it is null, getCurrentList returns
     * SongRepository.onlineSongs and getCurrentSelectedIndex returns -1.
     */
    public MusicOnlineFragment onlineFragment;
    /**
     * True while the bar should follow playback. onStartTrackingTouch clears it so timer ticks
     * stop moving the thumb during a drag, and onStopTrackingTouch sets it again.
     * onProgressChanged seeks the player only while it is false.
     */
    public boolean followPlayback = true;
    /**
     * Raw set that keeps insertion order; onDestroyView empties it when the view goes away.
     */
    public final LinkedHashSet pendingRequests = new LinkedHashSet<>();

    /**
     * Visibility 0 is View.VISIBLE, so this is true once showRangeTip has shown the overlay and it
     * has not been hidden since.
     */
    public final boolean isRangeTipVisible() {
        View flRangTip = ((FragmentSelectMuiscBinding) getBinding()).flRangTip;
        return flRangTip.getVisibility() == 0;
    }

    /**
     * Any value other than 0 selects the local tab, and with no context the call does nothing. For
     * the chosen tab it restyles both buttons. Then, in one transaction, it shows the cached child
     * or adds a new one into R.id.fl_content, and hides the other child if it exists.
     */
    public final void switchTab(int i) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Online branch: logs the click, gives the online button the selected background, icon and
        // white text, and gives the local button the unselected colours.
        if (i == 0) {
            Analytics.logEvent(FbEvent.SelectMusicClick, StringCipher.decode("", ""));
            ((FragmentSelectMuiscBinding) getBinding()).llOnline.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_music_select));
            ((FragmentSelectMuiscBinding) getBinding()).ivOnline.setImageResource(R.drawable.icon_music_online);
            ((FragmentSelectMuiscBinding) getBinding()).tvOnline.setTextColor(context.getColor(R.color.white));
            ((FragmentSelectMuiscBinding) getBinding()).llLocal.setBackgroundColor(ContextCompat.getColor(context, R.color.color_music_unselect));
            ((FragmentSelectMuiscBinding) getBinding()).ivLocal.setImageResource(R.drawable.icon_music_local_unselect);
            ((FragmentSelectMuiscBinding) getBinding()).tvLocal.setTextColor(context.getColor(R.color.color_music_text_unselect));
            // Set before the transaction because commitAllowingStateLoss only schedules the
            // change, and callers read currentTab at once.
            currentTab = 0;
            FragmentManager childFragmentManager = getChildFragmentManager();

            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            StringCipher.decode("", "");

            // The class name is the tag both here and in add. A child the framework restored after
            // re-creation is therefore found and shown again instead of a second copy being added.
            MusicOnlineFragment musicOnlineFragment = (MusicOnlineFragment) childFragmentManager.findFragmentByTag(MusicOnlineFragment.class.getName());
            this.onlineFragment = musicOnlineFragment;
            if (musicOnlineFragment != null) {
                transaction.show(musicOnlineFragment);
            } else {
                // First visit only: the new child gets songId and videoDuration as arguments, so
                // both values stay with it across re-creation.
                this.onlineFragment = new MusicOnlineFragment();

                long j = this.songId;
                long j2 = this.videoDuration;
                // Two long arguments under keys from StringCipher.decode; onViewCreated reads its
                // own arguments the same way.
                Bundle bundle = new Bundle();
                bundle.putLong(StringCipher.decode("", ""), j);
                bundle.putLong(StringCipher.decode("", ""), j2);

                Fragment fragment = this.onlineFragment;
                if (fragment != null) {
                    fragment.setArguments(bundle);
                }

                MusicOnlineFragment fragment2 = this.onlineFragment;
                if (fragment2 != null) {
                    transaction.add(R.id.fl_content, fragment2, MusicOnlineFragment.class.getName());
                }
            }
            // localFragment is still null if the local tab was never opened, and then nothing is
            // hidden.
            MusicLocalFragment musicLocalFragment = this.localFragment;
            if (musicLocalFragment != null) {
                transaction.hide(musicLocalFragment);
            }
            // commitAllowingStateLoss lets the switch proceed even after the host has saved its
            // state; in that case the change is not kept if that state is restored.
            transaction.commitAllowingStateLoss();
            return;
        }
        // Local branch: the same steps with the two buttons' roles swapped.
        Analytics.logEvent(FbEvent.SelectMusicClick, StringCipher.decode("", ""));
        ((FragmentSelectMuiscBinding) getBinding()).llLocal.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_music_select));
        ((FragmentSelectMuiscBinding) getBinding()).ivLocal.setImageResource(R.drawable.icon_music_local);
        ((FragmentSelectMuiscBinding) getBinding()).tvLocal.setTextColor(context.getColor(R.color.white));
        ((FragmentSelectMuiscBinding) getBinding()).llOnline.setBackgroundColor(ContextCompat.getColor(context, R.color.color_music_unselect));
        ((FragmentSelectMuiscBinding) getBinding()).ivOnline.setImageResource(R.drawable.icon_music_online_unselect);
        ((FragmentSelectMuiscBinding) getBinding()).tvOnline.setTextColor(context.getColor(R.color.color_music_text_unselect));
        currentTab = 1;
        FragmentManager childFragmentManager2 = getChildFragmentManager();

        FragmentTransaction transaction2 = childFragmentManager2.beginTransaction();
        StringCipher.decode("", "");

        // Same tag lookup as the online branch; a new local child gets the same two arguments.
        MusicLocalFragment musicLocalFragment2 = (MusicLocalFragment) childFragmentManager2.findFragmentByTag(MusicLocalFragment.class.getName());
        this.localFragment = musicLocalFragment2;
        if (musicLocalFragment2 != null) {
            transaction2.show(musicLocalFragment2);
        } else {
            this.localFragment = new MusicLocalFragment();

            long j3 = this.songId;
            long j4 = this.videoDuration;
            Bundle bundle2 = new Bundle();
            bundle2.putLong(StringCipher.decode("", ""), j3);
            bundle2.putLong(StringCipher.decode("", ""), j4);

            Fragment fragment3 = this.localFragment;
            if (fragment3 != null) {
                fragment3.setArguments(bundle2);
            }

            MusicLocalFragment fragment4 = this.localFragment;
            if (fragment4 != null) {
                transaction2.add(R.id.fl_content, fragment4, MusicLocalFragment.class.getName());
            }
        }
        // The online child is hidden only if it was created earlier.
        MusicOnlineFragment musicOnlineFragment2 = this.onlineFragment;
        if (musicOnlineFragment2 != null) {
            transaction2.hide(musicOnlineFragment2);
        }
        transaction2.commitAllowingStateLoss();
    }

    /**
     * Lays out and shows the range-tip overlay, then binds spectrum bar mb2 to musicItem. All of
     * this runs only while PlaybackSettings.isNightMode() returns true; otherwise the call just
     * records selectedRange. iArr[1] is the vertical anchor for both the music row and the text
     * bubble. A null musicItem shows the overlay without touching the bar or the timer.
     */
    @SuppressLint("")
    public final void showRangeTip(final MusicItem musicItem, int i, int[] iArr) {
        this.selectedRange = i;

        if (PlaybackSettings.isNightMode()) {
            ViewGroup.LayoutParams layoutParams = ((FragmentSelectMuiscBinding) getBinding()).music.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ContentResolver contentResolver = activity.getContentResolver();
                String brand = Build.BRAND;
                boolean empty = TextUtils.isEmpty(brand);
                String settingName = "navigationbar_is_min";
                if (!empty && !StringUtils.equalsIgnoreCase(brand, "", true)) {
                    if (StringUtils.equalsIgnoreCase(brand, "", true)) {
                        settingName = "force_fsg_nav_bar";
                    } else if (StringUtils.equalsIgnoreCase(brand, "VIVO", true) || StringUtils.equalsIgnoreCase(brand, "OPPO", true)) {
                        settingName = "navigation_gesture_on";
                    }
                }
                if (Settings.Global.getInt(contentResolver, settingName, 0) == 0) {
                    View findViewById = activity.findViewById(android.R.id.navigationBarBackground);
                    if (findViewById != null) {
                        int visibility = findViewById.getVisibility();
                        if (visibility != 8 && visibility != 4) {
                            boolean hasNavigationBar;
                            checkNavigationBar: {
                                if (!NavBarModelList.models.contains(Build.MODEL)) {
                                    try {
                                        Resources resources = activity.getResources();
                                        int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
                                        if (identifier > 0) {
                                            hasNavigationBar = resources.getBoolean(identifier);
                                            break checkNavigationBar;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
                                    boolean deviceHasKey = KeyCharacterMap.deviceHasKey(4);
                                    if (!hasMenuKey && !deviceHasKey) {
                                        hasNavigationBar = true;
                                    } else {
                                        hasNavigationBar = false;
                                    }
                                } else {
                                    hasNavigationBar = false;
                                }
                            }
                            if (hasNavigationBar) {
                                Resources resources2 = activity.getResources();
                                int i4 = activity.getResources().getConfiguration().orientation;
                                int i5 = activity.getResources().getConfiguration().screenLayout & 15;
                                int identify;
                                if (i5 == 4 || i5 == 3) {
                                    identify = resources2.getIdentifier(i4 != 1 ? "navigation_bar_height_landscape" : "navigation_bar_height", "dimen", "android");
                                } else {
                                    identify = resources2.getIdentifier(i4 != 1 ? "navigation_bar_width" : "navigation_bar_height", "dimen", "android");
                                }
                                if (identify > 0) {
                                    activity.getResources().getDimensionPixelSize(identify);
                                }
                            }
                        }
                    }
                }
            }
            // The music row's top edge is placed at the y value passed in as iArr[1].
            marginLayoutParams.topMargin = iArr[1];
            ViewGroup.LayoutParams layoutParams2 = ((FragmentSelectMuiscBinding) getBinding()).textTip.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
            // Text width is the screen width minus 98dp. If tvBg wraps onto two or more lines at
            // that width, the bubble sits 90dp above the anchor, otherwise 60dp, leaving room for
            // the taller bubble above the row.
            int screenWidth = AppSystemUtils.getScreenWidth(getContext()) - DimensionUtils.dpToPx(98.0f);
            if (ViewUtils.getLineCount(((FragmentSelectMuiscBinding) getBinding()).tvBg, screenWidth) > 1) {
                marginLayoutParams2.topMargin = iArr[1] - DimensionUtils.dpToPx(90.0f);
            } else {
                marginLayoutParams2.topMargin = iArr[1] - DimensionUtils.dpToPx(60.0f);
            }
            LinearLayout linearLayout = ((FragmentSelectMuiscBinding) getBinding()).textTip;
            // Starts the float animation whose animator objects are kept in ButtonAnimator
            // statics; onDestroyView cancels and clears them.
            ButtonAnimator.startFloatAnimation(linearLayout);
            ((FragmentSelectMuiscBinding) getBinding()).flRangTip.setVisibility(0);
            if (musicItem != null) {
                int musicItemDuration = musicItem.duration;
                ((FragmentSelectMuiscBinding) getBinding()).mb2.setVideoDuration(this.videoDuration);
                EditMusicSpectrumBar mb2 = ((FragmentSelectMuiscBinding) getBinding()).mb2;
                // The bar gets both lengths, so it can draw a window of videoDuration inside a
                // song of musicItem.duration.
                long audioDuration = musicItemDuration;
                mb2.setAudioDuration(audioDuration);
                MediaPlayer mediaPlayer = MediaPlayerUtils.player;
                // With a player present, the window starts at the item's saved playStart. If that
                // window would run past the end, the label shows the song's last videoDuration
                // instead: song 180000 ms, video 30000 ms, playStart 160000 gives 190000 > 180000,
                // so the label reads formatTime(150000) to formatTime(180000). Otherwise the label
                // starts at MediaPlayerUtils.lastSeekTo.
                if (mediaPlayer != null) {
                    ((FragmentSelectMuiscBinding) getBinding()).mb2.setPlayInterval(musicItem.playStart);
                    if (musicItem.playStart + this.videoDuration > audioDuration) {
                        AppCompatTextView time2 = ((FragmentSelectMuiscBinding) getBinding()).time2;
                        TextViewHelper.setJoinedText(SongRepository.formatTime((int) Math.max(0, audioDuration - this.videoDuration)), "-", SongRepository.formatTime(musicItemDuration), time2);
                    } else {
                        AppCompatTextView time2 = ((FragmentSelectMuiscBinding) getBinding()).time2;
                        TextViewHelper.setJoinedText(SongRepository.formatTime(MediaPlayerUtils.lastSeekTo), "-", SongRepository.formatTime(MediaPlayerUtils.lastSeekTo + (int) this.videoDuration), time2);
                    }
                } else {
                    ((FragmentSelectMuiscBinding) getBinding()).mb2.setPlayInterval(0);
                    // With no player, the item's start resets to 0 and the label reads 0 to
                    // videoDuration.
                    musicItem.playStart = 0;
                    AppCompatTextView time2 = ((FragmentSelectMuiscBinding) getBinding()).time2;
                    TextViewHelper.setJoinedText(SongRepository.formatTime(0), "-", SongRepository.formatTime((int) this.videoDuration), time2);
                }

                this.rangeTipSong = musicItem;
                CountDownTimer countDownTimer = this.playTimer;
                // The timer runs for up to 3600000 ms with a tick every 100 ms. An existing timer
                // is restarted rather than replaced, and its onTick keeps reading rangeTipSong
                // through the fragment.
                if (countDownTimer == null) {
                    this.playTimer = new CountDownTimer(3600000L, 100L) {
                        @Override
                        public final void onFinish() {
                            cancel();
                        }

                        @Override
                        public final void onTick(long millisUntilFinished) {
                            // Each tick reads rangeTipSong again. A state of 0 cancels the timer,
                            // but the rest of the current tick still runs.
                            MusicItem item = MusicSelectFragment.this.rangeTipSong;
                            int state = item.state;
                            int duration = item.duration;
                            if (state == 0) {
                                cancel();
                            }
                            MediaPlayer player = MediaPlayerUtils.player;
                            if (player != null) {
                                int currentPosition = player.getCurrentPosition();
                                MusicSelectFragment fragment = MusicSelectFragment.this;
                                // While following, the thumb goes to position divided by duration
                                // as a percentage: 45000 ms into a 180000 ms song gives 25. During
                                // a drag, only a position at or past the end copies the stored
                                // MediaPlayerUtils.progress to the bar.
                                if (fragment.followPlayback) {
                                    if (currentPosition < duration) {
                                        ((FragmentSelectMuiscBinding) fragment.getBinding()).mb2.setCurrent((float) currentPosition / duration * 100);
                                        return;
                                    }
                                } else if (currentPosition >= duration) {
                                    ((FragmentSelectMuiscBinding) fragment.getBinding()).mb2.setCurrent(MediaPlayerUtils.progress);
                                }
                            }
                        }
                    }.start();
                } else {
                    // Restarting reuses the same callbacks, so they pick up the rangeTipSong
                    // assigned just above.
                    countDownTimer.start();
                }

                // Places the thumb once right away instead of waiting up to 100 ms for the first
                // tick.
                MediaPlayer mediaPlayer2 = MediaPlayerUtils.player;
                if (mediaPlayer2 != null) {
                    int currentPosition = mediaPlayer2.getCurrentPosition();
                    ((FragmentSelectMuiscBinding) getBinding()).mb2.setCurrent((float) currentPosition / musicItemDuration * 100);
                }

                ((FragmentSelectMuiscBinding) getBinding()).mb2.setSong(musicItem);
                ((FragmentSelectMuiscBinding) getBinding()).mb2.setOnSeekBarChangeListener(new EditMusicSpectrumBar.EditSpectrumSeekListener() {
                    // Runs when a drag ends; progress is 0 to 100 and position is that share of
                    // the song. Past the last start that still fits the video, the start is
                    // clamped: 180000 ms song, 30000 ms video, progress 90 gives 162000 > 150000,
                    // so playStart and playOffset become 150000 and MediaPlayerUtils.progress
                    // becomes 150000/180000, about 0.833. Progress 50 instead gives 90000 for
                    // both. With no player, only followPlayback changes.
                    @Override
                    public final void onStopTrackingTouch(float progress) {
                        MusicItem item = musicItem;
                        int musicduration = item.duration;
                        long currentID = item.id;
                        int duration = item.duration;
                        float percentage = progress / 100.0f;
                        MusicSelectFragment fragment = MusicSelectFragment.this;
                        float position = musicduration * percentage;
                        float maxStart = musicduration - fragment.videoDuration;
                        if (position > maxStart) {
                            MediaPlayer player = MediaPlayerUtils.player;
                            if (player != null) {
                                player.getCurrentPosition();
                                long songLength = duration;
                                long videoLength = fragment.videoDuration;
                                float startProgress;
                                // A song no longer than the video cannot be shifted, so both the
                                // fraction and the start drop to 0.
                                if (songLength > videoLength) {
                                    startProgress = (songLength - videoLength) * 1.0f / duration;
                                } else {
                                    startProgress = 0.0f;
                                }
                                int startPosition;
                                if (songLength > videoLength) {
                                    startPosition = (int) (songLength - videoLength);
                                } else {
                                    startPosition = 0;
                                }
                                item.playOffset = startPosition;
                                MediaPlayerUtils.progress = startProgress;
                                MediaPlayer player2 = MediaPlayerUtils.player;
                                // seekPosition scales the fraction by the player's own duration,
                                // while lastSeekTo and seekTarget use the item's duration.
                                MediaPlayerUtils.seekPosition = (int) (startProgress * (player2 != null ? player2.getDuration() : 0));
                                MediaPlayerUtils.lastSeekTo = startPosition;
                                MediaPlayerUtils.seekTarget = startPosition;
                                long endPosition = duration;
                                item.playStart = startPosition;
                                ((FragmentSelectMuiscBinding) fragment.getBinding()).mb2.setPlayInterval((int) (endPosition - fragment.videoDuration));
                                // The new start and offset are copied to every entry with the same
                                // id: in SongRepository.localSongs on tab 0, otherwise in
                                // onlineSongs. This keeps the list copies in step with the item
                                // shown in the bar.
                                if (fragment.currentTab == 0) {
                                    for (MusicItem musicItem2 : SongRepository.localSongs) {
                                        if (musicItem2.id == currentID) {
                                            musicItem2.playStart = item.playStart;
                                            musicItem2.playOffset = item.playOffset;
                                        }
                                    }
                                } else {
                                    for (MusicItem musicItem2 : SongRepository.onlineSongs) {
                                        if (musicItem2.id == currentID) {
                                            musicItem2.playStart = item.playStart;
                                            musicItem2.playOffset = item.playOffset;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Inside the limit, the drop point becomes the start. For example,
                            // progress 50 on a 180000 ms song stores 90000 in lastSeekTo,
                            // seekTarget, playOffset and playStart.
                            MediaPlayer player = MediaPlayerUtils.player;
                            if (player != null) {
                                player.getCurrentPosition();
                                MediaPlayerUtils.progress = percentage;
                                MediaPlayer player2 = MediaPlayerUtils.player;
                                MediaPlayerUtils.seekPosition = (int) ((player2 != null ? player2.getDuration() : 0) * percentage);
                                int progressInt = (int) (duration * percentage);
                                MediaPlayerUtils.lastSeekTo = progressInt;
                                item.playOffset = progressInt;
                                MediaPlayerUtils.seekTarget = progressInt;
                                item.playStart = progressInt;
                                if (fragment.currentTab == 0) {
                                    for (MusicItem musicItem2 : SongRepository.localSongs) {
                                        if (musicItem2.id == currentID) {
                                            musicItem2.playStart = item.playStart;
                                            musicItem2.playOffset = item.playOffset;
                                        }
                                    }
                                } else {
                                    for (MusicItem musicItem2 : SongRepository.onlineSongs) {
                                        if (musicItem2.id == currentID) {
                                            musicItem2.playStart = item.playStart;
                                            musicItem2.playOffset = item.playOffset;
                                        }
                                    }
                                }
                                ((FragmentSelectMuiscBinding) fragment.getBinding()).mb2.setPlayInterval((int) (duration * percentage));
                            }
                        }
                        // Follow mode resumes only after the new start is stored, so later ticks
                        // move the thumb from the new position.
                        fragment.followPlayback = true;
                    }

                    @Override
                    public final void onStartTrackingTouch() {
                        // Stops ticks from moving the thumb while the finger is down, and lets
                        // onProgressChanged seek the player.
                        MusicSelectFragment.this.followPlayback = false;
                    }

                    @Override
                    public final void onProgressChanged(float progress, boolean fromUser) {
                        MusicSelectFragment fragment = MusicSelectFragment.this;
                        boolean following = fragment.followPlayback;
                        MusicItem item = musicItem;
                        if (!following) {
                            int musicduration = item.duration;
                            float percentage = progress / 100.0f;
                            float value = musicduration * percentage;
                            long endPos = musicduration - fragment.videoDuration;
                            if (value >= endPos) {
                                int seekPos = (int) endPos;
                                MediaPlayer player = MediaPlayerUtils.player;
                                if (player != null) {
                                    player.seekTo(seekPos);
                                }
                            } else {
                                int seekPos = (int) value;
                                MediaPlayer player = MediaPlayerUtils.player;
                                if (player != null) {
                                    player.seekTo(seekPos);
                                }
                            }
                            // playStart is derived from the player's reported position and then
                            // written to every matching entry of SongRepository.localSongs. With
                            // no player, the bar just redraws the stored playStart.
                            MediaPlayer currentPlayer = MediaPlayerUtils.player;
                            if (currentPlayer != null) {
                                long currentPosition = currentPlayer.getCurrentPosition();
                                long videoLength = fragment.videoDuration;
                                int duration = item.duration;
                                long songLength = duration;
                                // If the window from the current position overruns the song,
                                // playStart is pinned to duration minus videoDuration, never below
                                // 0; otherwise it follows the bar percentage.
                                if (currentPosition + videoLength > songLength) {
                                    item.playStart = (int) Math.max(0, songLength - videoLength);
                                    ((FragmentSelectMuiscBinding) fragment.getBinding()).mb2.setPlayInterval((int) (duration - fragment.videoDuration));
                                } else {
                                    item.playStart = (int) (duration * percentage);
                                    ((FragmentSelectMuiscBinding) fragment.getBinding()).mb2.setPlayInterval((int) (duration * percentage));
                                }
                                for (MusicItem musicItem2 : SongRepository.localSongs) {
                                    if (musicItem2.id == item.id) {
                                        musicItem2.playStart = item.playStart;
                                    }
                                }
                            } else {
                                ((FragmentSelectMuiscBinding) fragment.getBinding()).mb2.setPlayInterval(item.playStart);
                            }
                        }
                        if (fromUser) {
                            MainHandler.MAIN_HANDLER.post(new MusicSeekRunnable(item, progress, fragment));
                        }
                    }
                });
            }
        }
    }

    /**
     * Restarts playback for the selected row of the visible tab and page, then redraws that row.
     * If the page has no selection (-1), every onlineSongs entry with state 1 whose file exists
     * sets lastSeekTo from its playOffset and starts the player. If no entry has state 1, the
     * selection becomes the index of the last localSongs entry with state 1. The selected item
     * then plays if its file exists and its state is 1, or gets state 2 if the file is missing.
     */
    public final void playSelectedSong() {
        MusicItem musicItem;
        if (currentTab == 0) {
            MusicOnlineFragment musicOnlineFragment = onlineFragment;
            if (musicOnlineFragment == null) {
                return;
            }

            ArrayList pages = musicOnlineFragment.fragments;
            AppLog.debug(musicOnlineFragment.getTag(), "currentItem=" + ((FragmentMusicOnlineBinding) musicOnlineFragment.getBinding()).viewPager.getCurrentItem());
            int currentItem = ((FragmentMusicOnlineBinding) musicOnlineFragment.getBinding()).viewPager.getCurrentItem();
            // Pages 0, 1 and 2 of the online ViewPager map to the three children in
            // MusicOnlineFragment.fragments; any other page does nothing.
            if (currentItem == 0) {
                final Object fragment = pages.get(0);

                final OnlineMusicChildFragment onlineMusicChildFragment = (OnlineMusicChildFragment) fragment;
                // selectedPosition is both filled and read as an index into
                // SongRepository.localSongs.
                if (onlineMusicChildFragment.selectedPosition == -1) {
                    ArrayList<MusicItem> arrayList2 = SongRepository.onlineSongs;
                    boolean z = false;
                    final Iterator<MusicItem> iterator = arrayList2.iterator();
                    while (iterator.hasNext()) {
                        final MusicItem musicItem1 = iterator.next();
                        if (musicItem1.state == 1) {
                            if (FileUtils.fileExists(musicItem1.filePath)) {
                                MediaPlayerUtils.lastSeekTo = musicItem1.playOffset;
                                MediaPlayer mediaPlayer = MediaPlayerUtils.player;
                                if (mediaPlayer != null) {
                                    mediaPlayer.start();
                                }
                            }
                            z = true;
                        }
                    }
                    // Each match overwrites the position, so the last localSongs entry with state
                    // 1 wins. With none, the position stays -1 and the block below is skipped.
                    if (!z) {
                        ArrayList<MusicItem> arrayList3 = SongRepository.localSongs;
                        for (final MusicItem musicItem2 : arrayList3) {
                            if (musicItem2.state == 1) {
                                onlineMusicChildFragment.selectedPosition = SongRepository.localSongs.indexOf(musicItem2);
                            }
                        }
                    }
                }
                if (onlineMusicChildFragment.selectedPosition != -1) {
                    MusicItem musicItem3 = SongRepository.localSongs.get(onlineMusicChildFragment.selectedPosition);
                    if (FileUtils.fileExists(musicItem3.filePath)) {
                        if (musicItem3.state == 1) {
                            MediaPlayerUtils.lastSeekTo = musicItem3.playOffset;
                            MediaPlayer mediaPlayer2 = MediaPlayerUtils.player;
                            if (mediaPlayer2 != null) {
                                mediaPlayer2.start();
                            }
                        }
                    } else {
                        // A missing file sets state 2 and skips playback; the row is still
                        // notified so the new state is drawn.
                        musicItem3.state = 2;
                    }
                    final RecyclerView.Adapter adapter = onlineMusicChildFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(onlineMusicChildFragment.selectedPosition);
                    }
                }
            } else if (currentItem == 1) {
                final Object fragment2 = pages.get(1);
                final MusicDownloadedFragment2 musicDownloadedFragment2 = (MusicDownloadedFragment2) fragment2;
                ArrayList<MusicItem> arrayList4 = musicDownloadedFragment2.songs;
                AppLog.debug(musicDownloadedFragment2.getTag(), "selectPosition=" + musicDownloadedFragment2.playingPosition);
                // Downloaded page: the same fallback fills playingPosition, again with an index
                // taken from SongRepository.localSongs.
                if (musicDownloadedFragment2.playingPosition == -1) {
                    boolean z2 = false;
                    final ArrayList<MusicItem> arrayList5 = SongRepository.onlineSongs;
                    final Iterator<MusicItem> iterator2 = arrayList5.iterator();
                    while (iterator2.hasNext()) {
                        final MusicItem musicItem4 = iterator2.next();
                        if (musicItem4.state == 1) {
                            if (FileUtils.fileExists(musicItem4.filePath)) {
                                MediaPlayerUtils.lastSeekTo = musicItem4.playOffset;
                                MediaPlayer mediaPlayer3 = MediaPlayerUtils.player;
                                if (mediaPlayer3 != null) {
                                    mediaPlayer3.start();
                                }
                            }
                            z2 = true;
                        }
                    }
                    if (!z2) {
                        ArrayList<MusicItem> arrayList6 = SongRepository.localSongs;
                        for (final MusicItem musicItem5 : arrayList6) {
                            if (musicItem5.state == 1) {
                                musicDownloadedFragment2.playingPosition = SongRepository.localSongs.indexOf(musicItem5);
                            }
                        }
                    }
                }
                // The item comes from the page's own list when playingPosition fits inside it. If
                // that list is empty or too short, the last localSongs entry with category 1 and
                // state 1 is used. If there is no such entry, nothing plays.
                if (musicDownloadedFragment2.playingPosition != -1) {
                    if (arrayList4.isEmpty()) {
                        Iterator<MusicItem> it3 = SongRepository.localSongs.iterator();

                        musicItem = null;
                        while (it3.hasNext()) {
                            MusicItem musicItem6 = it3.next();
                            if (musicItem6.category == 1 && musicItem6.state == 1) {
                                musicItem = musicItem6;
                            }
                        }
                    } else if (arrayList4.size() > musicDownloadedFragment2.playingPosition) {
                        musicItem = arrayList4.get(musicDownloadedFragment2.playingPosition);
                    } else {
                        Iterator<MusicItem> it4 = SongRepository.localSongs.iterator();

                        musicItem = null;
                        while (it4.hasNext()) {
                            MusicItem musicItem7 = it4.next();
                            if (musicItem7.category == 1 && musicItem7.state == 1) {
                                musicItem = musicItem7;
                            }
                        }
                    }
                    if (musicItem != null) {
                        if (FileUtils.fileExists(musicItem.filePath)) {
                            if (musicItem.state == 1) {
                                MediaPlayerUtils.lastSeekTo = musicItem.playOffset;
                                MediaPlayer mediaPlayer4 = MediaPlayerUtils.player;
                                if (mediaPlayer4 != null) {
                                    mediaPlayer4.start();
                                }
                            }
                        } else {
                            musicItem.state = 2;
                        }
                    }
                    // Rows are matched by id, not position, so the notification reaches the right
                    // row even when the item came from localSongs.
                    for (MusicItem musicItem8 : arrayList4) {
                        if (musicItem != null && musicItem8.id == musicItem.id) {
                            RecyclerView.Adapter adapter2 = musicDownloadedFragment2.adapter;
                            if (adapter2 != null) {
                                adapter2.notifyItemChanged(arrayList4.indexOf(musicItem8));
                            }
                        }
                    }
                }
            } else if (currentItem == 2) {
                // Collected page: the same flow, keyed on playingIndex, except the localSongs
                // fallback also requires playable to be true.
                final Object fragment3 = pages.get(2);

                final MusicCollectFragment musicCollectFragment = (MusicCollectFragment) fragment3;
                final ArrayList<MusicItem> arrayList7 = musicCollectFragment.songs;
                if (musicCollectFragment.playingIndex == -1) {
                    boolean z3 = false;

                    final ArrayList<MusicItem> arrayList8 = SongRepository.onlineSongs;
                    final Iterator<MusicItem> iterator3 = arrayList8.iterator();
                    while (iterator3.hasNext()) {
                        final MusicItem musicItem9 = iterator3.next();
                        if (musicItem9.state == 1) {
                            if (FileUtils.fileExists(musicItem9.filePath)) {
                                MediaPlayerUtils.lastSeekTo = musicItem9.playOffset;
                                MediaPlayer mediaPlayer5 = MediaPlayerUtils.player;
                                if (mediaPlayer5 != null) {
                                    mediaPlayer5.start();
                                }
                            }
                            z3 = true;
                        }
                    }
                    if (!z3) {
                        ArrayList<MusicItem> arrayList9 = SongRepository.localSongs;
                        for (final MusicItem musicItem10 : arrayList9) {
                            if (musicItem10.state == 1) {
                                musicCollectFragment.playingIndex = SongRepository.localSongs.indexOf(musicItem10);
                            }
                        }
                    }
                }
                // A playingIndex still at -1 after the fallback means nothing is played or
                // redrawn.
                if (musicCollectFragment.playingIndex != -1) {
                    if (arrayList7.isEmpty()) {
                        Iterator<MusicItem> it6 = SongRepository.localSongs.iterator();

                        musicItem = null;
                        while (it6.hasNext()) {
                            MusicItem musicItem11 = it6.next();
                            if (musicItem11.category == 1 && musicItem11.playable && musicItem11.state == 1) {
                                musicItem = musicItem11;
                            }
                        }
                    } else if (arrayList7.size() > musicCollectFragment.playingIndex) {
                        musicItem = arrayList7.get(musicCollectFragment.playingIndex);
                    } else {
                        Iterator<MusicItem> it7 = SongRepository.localSongs.iterator();

                        musicItem = null;
                        while (it7.hasNext()) {
                            MusicItem musicItem12 = it7.next();
                            if (musicItem12.category == 1 && musicItem12.playable && musicItem12.state == 1) {
                                musicItem = musicItem12;
                            }
                        }
                    }
                    if (musicItem != null) {
                        if (FileUtils.fileExists(musicItem.filePath)) {
                            if (musicItem.state == 1) {
                                MediaPlayerUtils.lastSeekTo = musicItem.playOffset;
                                MediaPlayer mediaPlayer6 = MediaPlayerUtils.player;
                                if (mediaPlayer6 != null) {
                                    mediaPlayer6.start();
                                }
                            }
                        } else {
                            musicItem.state = 2;
                        }
                    }
                    for (MusicItem musicItem13 : arrayList7) {
                        if (musicItem != null && musicItem13.id == musicItem.id) {
                            RecyclerView.Adapter adapter3 = musicCollectFragment.adapter;
                            if (adapter3 != null) {
                                adapter3.notifyItemChanged(arrayList7.indexOf(musicItem13));
                            }
                        }
                    }
                }
            }
            return;
        }
        // Local tab: returns early when the local child was never created.
        MusicLocalFragment musicLocalFragment = localFragment;
        if (musicLocalFragment == null) {
            return;
        }

        final ArrayList<MusicItem> arrayList10 = musicLocalFragment.songs;
        // Each localSongs entry with state 1 overwrites clickedPosition with its index in the
        // child's own songs list. The result is -1 when the last such entry is not in that list.
        if (musicLocalFragment.clickedPosition == -1) {
            boolean z4 = false;

            final ArrayList<MusicItem> arrayList11 = SongRepository.onlineSongs;
            final Iterator<MusicItem> iterator4 = arrayList11.iterator();
            while (iterator4.hasNext()) {
                final MusicItem musicItem14 = iterator4.next();
                if (musicItem14.state == 1) {
                    if (FileUtils.fileExists(musicItem14.filePath)) {
                        MediaPlayerUtils.lastSeekTo = musicItem14.playOffset;
                        MediaPlayer mediaPlayer7 = MediaPlayerUtils.player;
                        if (mediaPlayer7 != null) {
                            mediaPlayer7.start();
                        }
                    }
                    z4 = true;
                }
            }
            if (!z4) {
                ArrayList<MusicItem> arrayList12 = SongRepository.localSongs;
                for (final MusicItem musicItem15 : arrayList12) {
                    if (musicItem15.state == 1) {
                        musicLocalFragment.clickedPosition = arrayList10.indexOf(musicItem15);
                    }
                }
            }
        }
        // Plays the item at clickedPosition or marks it with state 2, then notifies every row in
        // songs that shares its id.
        if (musicLocalFragment.clickedPosition != -1) {
            MusicItem musicItem16 = arrayList10.get(musicLocalFragment.clickedPosition);
            if (FileUtils.fileExists(musicItem16.filePath)) {
                if (musicItem16.state == 1) {
                    MediaPlayerUtils.lastSeekTo = musicItem16.playOffset;
                    MediaPlayer mediaPlayer8 = MediaPlayerUtils.player;
                    if (mediaPlayer8 != null) {
                        mediaPlayer8.start();
                    }
                }
            } else {
                musicItem16.state = 2;
            }
            for (MusicItem musicItem17 : arrayList10) {
                if (musicItem17.id == musicItem16.id) {
                    RecyclerView.Adapter adapter4 = musicLocalFragment.adapter;
                    if (adapter4 != null) {
                        adapter4.notifyItemChanged(arrayList10.indexOf(musicItem17));
                    }
                }
            }
        }
    }

    /**
     * Redraws rows of the local list whose id equals the local child's songId. Does nothing before
     * the local tab is opened or while SongRepository.ready is false.
     */
    public final void refreshPlayingItem() {
        ArrayList<MusicItem> arrayList;
        MusicLocalFragment musicLocalFragment = localFragment;
        if (musicLocalFragment == null) {
            return;
        }

        arrayList = musicLocalFragment.songs;
        if (!SongRepository.ready.get()) {
            return;
        }

        Iterator<MusicItem> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            MusicItem musicItem2 = iterator.next();

            // Each row with a matching id is notified, at its index in the same songs list.
            if (musicItem2.id == musicLocalFragment.songId) {
                RecyclerView.Adapter adapter = musicLocalFragment.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(arrayList.indexOf(musicItem2));
                }
            }
        }
    }

    /**
     * Redraws the row of the visible online page whose id matches that page's target:
     * scrollTargetId on page 0, selectedId on page 1 and targetSongId on page 2. Returns early if
     * the online tab was never opened.
     */
    public final void refreshAllItems() {
        MusicOnlineFragment musicOnlineFragment = onlineFragment;
        if (musicOnlineFragment == null) {
            return;
        }

        ArrayList pages = musicOnlineFragment.fragments;
        int currentItem = ((FragmentMusicOnlineBinding) musicOnlineFragment.getBinding()).viewPager.getCurrentItem();
        if (currentItem == 0) {
            Object fragment = pages.get(0);

            OnlineMusicChildFragment onlineMusicChildFragment = (OnlineMusicChildFragment) fragment;
            final ArrayList<MusicItem> arrayList2 = SongRepository.localSongs;
            final Iterator<MusicItem> iterator = arrayList2.iterator();
            while (iterator.hasNext()) {
                final MusicItem musicItem = iterator.next();
                // The notified index is taken from SongRepository.localSongs, the same list this
                // page's selectedPosition indexes.
                if (musicItem.id == onlineMusicChildFragment.scrollTargetId) {
                    RecyclerView.Adapter adapter = onlineMusicChildFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(SongRepository.localSongs.indexOf(musicItem));
                    }
                }
            }
        } else if (currentItem == 1) {
            // Downloaded page: matches against the page's own songs list and notifies at that
            // list's index.
            Object fragment2 = pages.get(1);

            MusicDownloadedFragment2 musicDownloadedFragment2 = (MusicDownloadedFragment2) fragment2;
            ArrayList<MusicItem> arrayList3 = musicDownloadedFragment2.songs;
            Iterator<MusicItem> iterator2 = arrayList3.iterator();

            while (iterator2.hasNext()) {
                MusicItem musicItem2 = iterator2.next();
                if (musicItem2.id == musicDownloadedFragment2.selectedId) {
                    RecyclerView.Adapter adapter2 = musicDownloadedFragment2.adapter;
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(arrayList3.indexOf(musicItem2));
                    }
                }
            }
        } else if (currentItem == 2) {
            // Collected page: same matching against its own songs, keyed on targetSongId.
            Object fragment3 = pages.get(2);
            MusicCollectFragment musicCollectFragment = (MusicCollectFragment) fragment3;
            final ArrayList<MusicItem> arrayList4 = musicCollectFragment.songs;
            final Iterator<MusicItem> iterator3 = arrayList4.iterator();
            while (iterator3.hasNext()) {
                final MusicItem musicItem3 = iterator3.next();
                if (musicItem3.id == musicCollectFragment.targetSongId) {
                    RecyclerView.Adapter adapter3 = musicCollectFragment.adapter;
                    if (adapter3 != null) {
                        adapter3.notifyItemChanged(arrayList4.indexOf(musicItem3));
                    }
                }
            }
        }
    }

    /**
     * Removes this fragment through the activity's support FragmentManager. Every path returns
     * true, so the back press is consumed even with a null context or no instance found. The
     * removal commit sits in finally, so it is still scheduled when executePendingTransactions
     * throws IllegalStateException.
     */
    @Override
    public final boolean onBackPressed() {
        FragmentActivity activity = (HostActivity) getContext();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Fragment findFragmentByClass = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", MusicSelectFragment.class);
            if (findFragmentByClass != null) {
                FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction().remove(findFragmentByClass);
                try {
                    supportFragmentManager.executePendingTransactions();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return true;
                } finally {
                    beginTransaction.commitAllowingStateLoss();
                }
                // Reached after a normal removal; the catch path has already returned true once
                // finally ran.
                return true;
            }
        }
        return true;
    }

    /**
     * Dispatches by view id: the back icon removes this fragment as onBackPressed does, the online
     * button opens tab 0 and the local button opens tab 1.
     */
    @Override
    public final void onClick(View view) {
        // Boxed so that a null view, which matches none of the ids and does nothing, can be told
        // apart from a real id.
        Integer valueOf = view == null ? null : view.getId();

        int backId = ((FragmentSelectMuiscBinding) getBinding()).ivBack.getId();
        if (valueOf == null || valueOf.intValue() != backId) {
            int onlineId = ((FragmentSelectMuiscBinding) getBinding()).llOnline.getId();
            if (valueOf != null && valueOf.intValue() == onlineId) {
                switchTab(0);
                return;
            }
            int localId = ((FragmentSelectMuiscBinding) getBinding()).llLocal.getId();
            if (valueOf != null && valueOf.intValue() == localId) {
                switchTab(1);
            }
        } else {
            // Same removal as onBackPressed: commit in finally, errors from
            // executePendingTransactions are printed and ignored.
            FragmentActivity activity = (HostActivity) getContext();
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Fragment findFragmentByClass = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", MusicSelectFragment.class);
                if (findFragmentByClass != null) {
                    FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction().remove(findFragmentByClass);
                    try {
                        supportFragmentManager.executePendingTransactions();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } finally {
                        beginTransaction.commitAllowingStateLoss();
                    }
                }
            }
        }
    }

    /**
     * Cancels and clears the ButtonAnimator animators that showRangeTip started, then stops the
     * play timer. Nulling playTimer makes the next showRangeTip build a new timer instead of
     * restarting this one.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        ObjectAnimator translationAnimator = ButtonAnimator.translationAnimator;
        if (translationAnimator != null) {
            AnimatorUtils.cancelAnimator(translationAnimator);
        }

        // cancel runs first, and listeners are removed before end(), so end() does not call them a
        // second time.
        AnimatorSet animatorSet = ButtonAnimator.translationSet;
        if (animatorSet != null) {
            animatorSet.cancel();

            animatorSet.removeAllListeners();

            animatorSet.end();
        }

        ButtonAnimator.translationAnimator = null;

        ButtonAnimator.translationSet = null;

        CountDownTimer countDownTimer = this.playTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.playTimer = null;
        }

        // Drops every entry so nothing from this view is kept once it is destroyed.
        this.pendingRequests.clear();
    }

    /**
     * Reads songId and videoDuration before switchTab, which copies them into new children. A
     * nonzero songId lets a stored int choose the tab: 0 opens online, anything else local. A zero
     * songId always opens online. It then wires the click listeners and sets up the bar and label.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.songId = arguments.getLong(StringCipher.decode("", ""));

            this.videoDuration = arguments.getLong(StringCipher.decode("", ""));
        }
        // The stored int is read from AppDataStore with a default of 0, so a missing value also
        // opens the online tab.
        if (this.songId != 0L) {
            String str = StringCipher.decode("", "");
            if (AppDataStore.getInt(str, 0) == 0) {
                switchTab(0);
            } else {
                switchTab(1);
            }
        } else {
            switchTab(0);
        }

        ((FragmentSelectMuiscBinding) getBinding()).ivBack.setOnClickListener(this);
        ((FragmentSelectMuiscBinding) getBinding()).llOnline.setOnClickListener(this);
        ((FragmentSelectMuiscBinding) getBinding()).llLocal.setOnClickListener(this);

        // Rotating mb2 by 180 degrees flips the bar so it runs the same way as a right-to-left
        // layout.
        if (AppSystemUtils.isRtl(getContext())) {
            ((FragmentSelectMuiscBinding) getBinding()).mb2.setRotation(180.0f);
        }

        // Only while isNightMode is true: shows a default label of 0 to videoDuration and resets
        // the bar's window to the start.
        if (PlaybackSettings.isNightMode()) {
            TextView time2 = ((FragmentSelectMuiscBinding) getBinding()).time2;
            time2.setText(SongRepository.formatTime(0) + "-" + SongRepository.formatTime((int) this.videoDuration));
            ((FragmentSelectMuiscBinding) getBinding()).mb2.setPlayInterval(0);
        }

        ((FragmentSelectMuiscBinding) getBinding()).flRangTip.setOnClickListener(new RangeTipClickListener(this));
    }

    /**
     * Returns the simple class name as the screen name.
     */
    @Override
    public final String getScreenName() {
        String simpleName = MusicSelectFragment.class.getSimpleName();
        StringCipher.decode("", "");
        return simpleName;
    }

    /**
     * Inflates the layout binding; every getBinding cast in this class expects
     * FragmentSelectMuiscBinding.
     */
    @Override
    public final ViewBinding createBinding() {
        FragmentSelectMuiscBinding inflate = FragmentSelectMuiscBinding.inflate(getLayoutInflater());
        return inflate;
    }

    /**
     * Supplies a new MusicLocalPresenter as this fragment's view model.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    /**
     * Picks the song list for the visible online page: localSongs for page 0 and for any page past
     * 2, the page's own songs for pages 1 and 2. Returns SongRepository.onlineSongs whenever the
     * online child was never created, whatever currentTab is.
     */
    public final ArrayList<MusicItem> getCurrentList() {
        MusicOnlineFragment musicOnlineFragment = onlineFragment;
        if (musicOnlineFragment != null) {
            ArrayList pages = musicOnlineFragment.fragments;
            int currentItem = ((FragmentMusicOnlineBinding) musicOnlineFragment.getBinding()).viewPager.getCurrentItem();
            if (currentItem != 0) {
                if (currentItem != 1) {
                    if (currentItem != 2) {
                        return SongRepository.localSongs;
                    }
                    Object page = pages.get(2);
                    return ((MusicCollectFragment) page).songs;
                }
                Object page = pages.get(1);
                return ((MusicDownloadedFragment2) page).songs;
            }
            return SongRepository.localSongs;
        }
        return SongRepository.onlineSongs;
    }

    /**
     * Returns the visible online page's selection: selectedPosition, playingPosition or
     * playingIndex for pages 0, 1 and 2. Returns -1 when the online tab was never opened or the
     * page is outside 0 to 2.
     */
    public final int getCurrentSelectedIndex() {
        MusicOnlineFragment musicOnlineFragment = onlineFragment;
        if (musicOnlineFragment != null) {
            ArrayList pages = musicOnlineFragment.fragments;
            int currentItem = ((FragmentMusicOnlineBinding) musicOnlineFragment.getBinding()).viewPager.getCurrentItem();
            if (currentItem == 0) {
                Object page = pages.get(0);
                return ((OnlineMusicChildFragment) page).selectedPosition;
            }
            if (currentItem == 1) {
                Object page = pages.get(1);
                return ((MusicDownloadedFragment2) page).playingPosition;
            }
            if (currentItem == 2) {
                Object page = pages.get(2);
                return ((MusicCollectFragment) page).playingIndex;
            }
        }
        return -1;
    }
}
