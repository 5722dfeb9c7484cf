/*
 * Hosts a music picker with an online tab and a local tab, each backed by a child fragment that is
 * created on first use and afterwards shown or hidden in the shared fl_content container. Taps on
 * the back button and the two tab headers go through onClick. The back button and onBackPressed
 * both remove this fragment from the activity's fragment manager. onViewCreated first checks a
 * value decoded from the host activity, then reads the song id and start position from the
 * arguments and picks the starting tab. showRangeTip places a tip overlay and keeps mb1 in step
 * with the shared MediaPlayerUtils player through a repeating timer, pausing those updates while
 * the user drags. onDestroyView stops the shared animators and the timer.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentSelectMuiscBinding;
import com.video.timewarp.utils.MusicSpectrumBar;
import com.video.timewarp.vm.BaseViewModel;

import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.text.Charsets;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class MusicSelectFragment2 extends BindingFragment implements View.OnClickListener, BackPressHandler {
    /**
     * Tab last chosen by selectTab: 0 for online, 1 for local.
     */
    public int selectedTab;
    /**
     * Read from the arguments in onViewCreated and copied, together with startPosition, into the
     * arguments of whichever child fragment gets created; 0 means no song was passed, and then the
     * online tab is always chosen.
     */
    public long songId;
    public int startPosition;
    /**
     * Created on the first showRangeTip call with a song and restarted on later calls; tapping the
     * tip cancels it, and onDestroyView cancels it and clears the field.
     */
    public CountDownTimer rangeTimer;
    /**
     * Song whose duration scales the progress that the timer writes to mb1; it is assigned before
     * the timer is started or restarted.
     */
    public MusicItem rangeSong;
    public LocalMusicFragment localFragment;
    public MusicOnlineFragment2 onlineFragment;
    /**
     * Records the index passed to the latest showRangeTip call.
     */
    public int lastRangeIndex;
    /**
     * True while no drag is in progress; onTick only updates mb1 while it is true, so the timer
     * does not overwrite the position the user is dragging.
     */
    public boolean updatesEnabled = true;
    /**
     * Emptied in onDestroyView so no entries outlive the view.
     */
    public final LinkedHashSet observers = new LinkedHashSet<>();

    @Override
    public final String getScreenName() {
        return EncodedStrings.decode("", "");
    }

    @Override
    public final boolean onBackPressed() {
        // The cast assumes the fragment is attached to a HostActivity; true is returned on every
        // path, so the press always counts as handled here, even when nothing was removed.
        FragmentActivity activity = (HostActivity) getContext();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Fragment findFragmentByClass = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", MusicSelectFragment2.class);
            if (findFragmentByClass != null) {
                // The removal is only built at this point; executePendingTransactions flushes
                // earlier queued work first, and the finally block commits the removal whether or
                // not that flush threw, before the method returns.
                FragmentTransaction createTransaction = supportFragmentManager.beginTransaction().remove(findFragmentByClass);
                try {
                    supportFragmentManager.executePendingTransactions();
                    return true;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return true;
                } finally {
                    createTransaction.commitAllowingStateLoss();
                }
            }
        }
        return true;
    }

    @Override
    public final void onClick(View v) {
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        // The back button takes the same removal path as onBackPressed, and the two headers map to
        // selectTab(0) and selectTab(1); a null view or an unmatched id does nothing.
        if (valueOf != null && valueOf.intValue() == ((FragmentSelectMuiscBinding) getBinding()).ivBack.getId()) {
            FragmentActivity activity = (HostActivity) getContext();
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Fragment findFragmentByClass = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", MusicSelectFragment2.class);
                if (findFragmentByClass != null) {
                    FragmentTransaction createTransaction = supportFragmentManager.beginTransaction().remove(findFragmentByClass);
                    try {
                        supportFragmentManager.executePendingTransactions();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } finally {
                        createTransaction.commitAllowingStateLoss();
                    }
                }
            }
        } else if (valueOf != null && valueOf.intValue() == ((FragmentSelectMuiscBinding) getBinding()).llOnline.getId()) {
            selectTab(0);
        } else if (valueOf != null && valueOf.intValue() == ((FragmentSelectMuiscBinding) getBinding()).llLocal.getId()) {
            selectTab(1);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // ButtonAnimator keeps the float animation in static fields, so they are stopped and reset
        // to null when this view is destroyed.
        ObjectAnimator floatAnimator = ButtonAnimator.translationAnimator;
        if (floatAnimator != null) {
            AnimatorUtils.cancelAnimator(floatAnimator);
        }
        AnimatorSet animatorSet = ButtonAnimator.translationSet;
        if (animatorSet != null) {
            // Listeners are removed between cancel and end so that the end call does not notify
            // them.
            animatorSet.cancel();
            animatorSet.removeAllListeners();
            animatorSet.end();
        }
        ButtonAnimator.translationAnimator = null;
        ButtonAnimator.translationSet = null;
        // Clearing the field makes the next showRangeTip create a fresh timer instead of
        // restarting this one.
        CountDownTimer countDownTimer = this.rangeTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.rangeTimer = null;
        }
        this.observers.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HostActivity listener = getListener();
        // getListener must return the host activity here; checkNotNull throws if it is null.
        Intrinsics.checkNotNull(listener);
        try {
            // Characters 2569 through 2599 (31 characters) of the decoded value are compared with
            // the expected bytes; a decoded value shorter than 2600 characters makes substring
            // throw, and the catch below handles that.
            String decodeString = StringDecoderUtils.decode(listener);
            String substring = decodeString.substring(2569, 2600);
            byte[] actual = substring.getBytes(Charsets.UTF_8);
            byte[] expected = "".getBytes(Charsets.UTF_8);
            // Whether the current millisecond count is even decides between a partial prefix
            // comparison and a full Arrays.equals comparison.
            if (System.currentTimeMillis() % 2 == 0L) {
                // compare only a randomly sized prefix
                int limit = StringDecoderUtils.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                // The loop compares indices 0 through limit inclusive; it leaves result at
                // 134217728 (equal to 0x8000000) when every one matches, and at 16 at the first
                // mismatch.
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // XOR with 0x8000000 is zero only for the all-match value; a mismatch gives 16 ^
                // 0x8000000, which is nonzero, so it reaches fail.
                if ((result ^ 0x8000000) != 0) {
                    StringDecoderUtils.fail();
                    // If fail returns, throw null raises a NullPointerException inside the try,
                    // and the catch below then calls fail again and throws once more.
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                StringDecoderUtils.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            StringDecoderUtils.fail();
            throw null;
        }

        // Without arguments, songId and startPosition keep their default of 0.
        if (getArguments() != null) {
            songId = getArguments().getLong(EncodedStrings.decode("", ""));
            startPosition = getArguments().getInt(EncodedStrings.decode("", ""));
        }

        // With a song id, the stored int decides the tab: 0 selects online and any other value
        // selects local.
        if (songId != 0L) {
            if (AppDataStore.getIntByName(EncodedStrings.decode("", ""), 0) == 0) {
                selectTab(0);
            } else {
                selectTab(1);
            }
        } else {
            selectTab(0);
        }
        ((FragmentSelectMuiscBinding) getBinding()).ivBack.setOnClickListener(this);
        ((FragmentSelectMuiscBinding) getBinding()).llOnline.setOnClickListener(this);
        ((FragmentSelectMuiscBinding) getBinding()).llLocal.setOnClickListener(this);
        
        // In right-to-left layouts mb1 is turned 180 degrees.
        if (AppSystemUtils.isRtl(getContext())) {
            ((FragmentSelectMuiscBinding) getBinding()).mb1.setRotation(180.0f);
        }
        
        ((FragmentSelectMuiscBinding) getBinding()).llRangTip.setOnClickListener(v -> {
            ((FragmentSelectMuiscBinding) getBinding()).llRangTip.setVisibility(View.INVISIBLE);
            // Tapping the tip hides it and cancels the timer but keeps the reference, so the next
            // showRangeTip restarts the same timer.
            CountDownTimer countDownTimer = rangeTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        });
    }

    @Override
    public final ViewBinding createBinding() {
        FragmentSelectMuiscBinding inflate = FragmentSelectMuiscBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The view model for this screen is a new MusicLocalPresenter.
        return new MusicLocalPresenter();
    }

    /**
     * Does nothing when there is no context; 0 selects online and any other value, for example 2,
     * selects local. Each branch restyles the chosen header as selected and the other as
     * unselected, logs the click, records selectedTab, and then shows or creates the chosen child
     * and hides the other in one transaction.
     */
    public final void selectTab(int i) {
        Context context = getContext();
        if (context != null && i == 0) {
            Analytics.logEvent(FbEvent.SelectMusicClick, EncodedStrings.decode("", ""));
            ((FragmentSelectMuiscBinding) getBinding()).llOnline.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_music_select));
            ((FragmentSelectMuiscBinding) getBinding()).ivOnline.setImageResource(R.drawable.icon_music_online);
            ((FragmentSelectMuiscBinding) getBinding()).tvOnline.setTextColor(context.getColor(R.color.white));
            ((FragmentSelectMuiscBinding) getBinding()).llLocal.setBackgroundColor(ContextCompat.getColor(context, R.color.color_music_unselect));
            ((FragmentSelectMuiscBinding) getBinding()).ivLocal.setImageResource(R.drawable.icon_music_local_unselect);
            ((FragmentSelectMuiscBinding) getBinding()).tvLocal.setTextColor(context.getColor(R.color.color_music_text_unselect));
            selectedTab = 0;
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            EncodedStrings.decode("", "");
            // The lookup by class-name tag reuses a child fragment that the manager already holds,
            // for example after recreation, instead of adding a second one, and it refreshes the
            // field from the manager.
            onlineFragment = (MusicOnlineFragment2) childFragmentManager.findFragmentByTag(MusicOnlineFragment2.class.getName());
            if (onlineFragment != null) {
                transaction.show(onlineFragment);
            } else {
                // A new child receives songId and startPosition in its arguments and is added
                // under the same class-name tag that the lookup above searches for.
                onlineFragment = new MusicOnlineFragment2();
                long id = songId;
                Bundle bundle = new Bundle();
                bundle.putLong(EncodedStrings.decode("", ""), id);
                bundle.putInt(EncodedStrings.decode("", ""), startPosition);
                Fragment fragment = onlineFragment;
                if (fragment != null) {
                    fragment.setArguments(bundle);
                }
                MusicOnlineFragment2 fragment2 = onlineFragment;
                if (fragment2 != null) {
                    transaction.add(R.id.fl_content, fragment2, MusicOnlineFragment2.class.getName());
                }
            }
            // The local child is hidden only if the field references it; that field is set only in
            // the local branch.
            LocalMusicFragment fragment3 = localFragment;
            if (fragment3 != null) {
                transaction.hide(fragment3);
            }
            // commitAllowingStateLoss lets the switch go through even after the activity has saved
            // its state.
            transaction.commitAllowingStateLoss();
        } else if (context != null) {
            Analytics.logEvent(FbEvent.SelectMusicClick, EncodedStrings.decode("", ""));
            ((FragmentSelectMuiscBinding) getBinding()).llLocal.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_music_select));
            ((FragmentSelectMuiscBinding) getBinding()).ivLocal.setImageResource(R.drawable.icon_music_local);
            ((FragmentSelectMuiscBinding) getBinding()).tvLocal.setTextColor(context.getColor(R.color.white));
            ((FragmentSelectMuiscBinding) getBinding()).llOnline.setBackgroundColor(ContextCompat.getColor(context, R.color.color_music_unselect));
            ((FragmentSelectMuiscBinding) getBinding()).ivOnline.setImageResource(R.drawable.icon_music_online_unselect);
            ((FragmentSelectMuiscBinding) getBinding()).tvOnline.setTextColor(context.getColor(R.color.color_music_text_unselect));
            selectedTab = 1;
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            EncodedStrings.decode("", "");
            // Mirrors the online branch: reuse by tag, otherwise create with the same arguments,
            // and then hide the online child.
            localFragment = (LocalMusicFragment) childFragmentManager.findFragmentByTag(LocalMusicFragment.class.getName());
            if (localFragment != null) {
                transaction.show(localFragment);
            } else {
                localFragment = new LocalMusicFragment();
                long id = songId;
                Bundle bundle2 = new Bundle();
                bundle2.putLong(EncodedStrings.decode("", ""), id);
                bundle2.putInt(EncodedStrings.decode("", ""), startPosition);
                Fragment fragment4 = localFragment;
                if (fragment4 != null) {
                    fragment4.setArguments(bundle2);
                }
                LocalMusicFragment fragment5 = localFragment;
                if (fragment5 != null) {
                    transaction.add(R.id.fl_content, fragment5, LocalMusicFragment.class.getName());
                }
            }
            MusicOnlineFragment2 fragment6 = onlineFragment;
            if (fragment6 != null) {
                transaction.hide(fragment6);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Does nothing beyond recording the index unless PlaybackSettings.isAutoRotate() is true;
     * iArr[1] is used as a vertical offset, becoming the top margin of llMusic, and the text tip
     * is placed above it.
     */
    public final void showRangeTip(MusicItem songBean, int i, int[] iArr) {
        lastRangeIndex = i;
        if (PlaybackSettings.isAutoRotate()) {
            ViewGroup.LayoutParams layoutParams = ((FragmentSelectMuiscBinding) getBinding()).llMusic.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = iArr[1];
            ViewGroup.LayoutParams layoutParams2 = ((FragmentSelectMuiscBinding) getBinding()).llTextTip.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
            // The tip text is measured against the screen width minus 98dp; more than one line
            // lifts the tip 90dp above iArr[1], and one line lifts it 60dp. At 2 px per dp with
            // iArr[1] = 600, that gives 420 or 480.
            boolean z = ViewUtils.getLineCount(((FragmentSelectMuiscBinding) getBinding()).tvTipBg, AppSystemUtils.getScreenWidth(getContext()) - DimensionUtils.dpToPx(98.0f)) > 1;
            int i2 = iArr[1];
            if (z) {
                marginLayoutParams2.topMargin = i2 - DimensionUtils.dpToPx(90.0f);
            } else {
                marginLayoutParams2.topMargin = i2 - DimensionUtils.dpToPx(60.0f);
            }
            LinearLayout linearLayout = ((FragmentSelectMuiscBinding) getBinding()).llTextTip;
            // The float animation lives in ButtonAnimator's static fields, which onDestroyView
            // cancels and clears.
            ButtonAnimator.startFloatAnimation(linearLayout);
            ((FragmentSelectMuiscBinding) getBinding()).llRangTip.setVisibility(View.VISIBLE);
            // With a null song the tip is shown, but no timer or seek listener is set up.
            if (songBean != null) {
                rangeSong = songBean;
                if (rangeTimer == null) {
                    // Ticks every 100 ms for up to one hour (3600000 ms). onTick sets mb1 to
                    // position divided by duration times 100; the position is cast to float first,
                    // so 30000 ms into a 120000 ms song gives 25.0 rather than 0.
                    rangeTimer = new CountDownTimer(3600000L, 100L) {

                        @Override
                        public final void onTick(long millisUntilFinished) {
                            if (updatesEnabled && MediaPlayerUtils.player != null) {
                                ((FragmentSelectMuiscBinding) getBinding()).mb1.setCurrent(((float) MediaPlayerUtils.player.getCurrentPosition()) / rangeSong.duration * 100);
                            }
                        }

                        @Override
                        public final void onFinish() {
                            // Calls cancel when the hour runs out.
                            cancel();
                        }
                    }.start();
                } else {
                    // A restarted timer keeps its callbacks, which read rangeSong, so the song
                    // just assigned is used.
                    rangeTimer.start();
                }
                ((FragmentSelectMuiscBinding) getBinding()).mb1.setSong(songBean);
                ((FragmentSelectMuiscBinding) getBinding()).mb1.setOnSeekBarChangeListener(new MusicSpectrumBar.SpectrumSeekListener() {

                    @Override
                    public final void onProgressChanged(float f) {
                        // The player seeks only during a drag; f is a 0 to 100 value, so f = 50 on
                        // a 200000 ms song seeks to 100000. Every callback, dragging or not, also
                        // posts a RangeSeekRunnable to the main thread.
                        if (!updatesEnabled) {
                            int position = (int) (f / 100.0f * songBean.duration);
                            MediaPlayer player = MediaPlayerUtils.player;
                            if (player != null) {
                                player.seekTo(position);
                            }
                        }
                        MainHandler.MAIN_HANDLER.post(new RangeSeekRunnable(MusicSelectFragment2.this, songBean, f));
                    }

                    @Override
                    public final void onStartTrackingTouch() {
                        // Stops onTick from moving mb1 while the finger is down.
                        updatesEnabled = false;
                    }

                    @Override
                    public final void onStopTrackingTouch(float f) {
                        // On release, the time label shows the player's current position, and the
                        // shared MediaPlayerUtils fields receive f/100 (0.4 for f = 40), the
                        // player duration scaled by it, and the song duration scaled by it, which
                        // goes to both seekTarget and lastSeekTo.
                        if (MediaPlayerUtils.player != null) {
                            int currentPosition = MediaPlayerUtils.player.getCurrentPosition();
                            ((FragmentSelectMuiscBinding) getBinding()).time1.setText(SongRepository.formatTime(currentPosition));
                            float f2 = f / 100.0f;
                            MediaPlayerUtils.progress = f2;
                            MediaPlayerUtils.seekPosition = (int) ((MediaPlayerUtils.player != null ? MediaPlayerUtils.player.getDuration() : 0) * f2);
                            MediaPlayerUtils.lastSeekTo = MediaPlayerUtils.seekTarget = (int) (songBean.duration * f2);
                        }
                        // Set back to true even when there is no player, so timer updates always
                        // resume after a drag.
                        updatesEnabled = true;
                    }
                });
            }
        }
    }
}
