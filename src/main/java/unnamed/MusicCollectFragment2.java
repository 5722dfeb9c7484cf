/*
 * Shows the user's collected songs in a list inside a parent MusicOnlineFragment2 and keeps each
 * row's playback state in step with the shared lists in SongRepository and with a CameraActivity
 * host. onViewCreated restores saved or argument state, builds the RecyclerView and adapter,
 * registers with the event bus and fills items through loadSongs. Adapter callbacks change states
 * in items and SongRepository, then broadcast to other song listeners, while incoming events
 * resync rows through syncSongState or onSongStateChanged. onDestroyView unregisters, cancels row
 * timers and, when manualSelect is false, writes songId and songState back into the repository
 * lists.
 */
package unnamed;

import com.video.timewarp.vm.BaseViewModel;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.MyApp;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentMusicCollectBinding;
import com.video.timewarp.databinding.FragmentMusicOnlineBinding;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.text.Charsets;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class MusicCollectFragment2 extends BindingFragment<FragmentMusicCollectBinding, BaseViewModel> implements SongEventListener, SongChangeListener {
    /**
     * Rows shown by the adapter, which is built on this same list, so every change here must be
     * followed by a notify call; the field outlives the view, which is why it is cleared before
     * each reload.
     */
    public final ArrayList<MusicItem> items = new ArrayList();
    public CollectSongAdapter adapter;
    /**
     * Index in items of the last row with state 1, set by loadSongs and kept at its previous value
     * when no such row exists.
     */
    public int scrollPosition;
    public LinearLayoutManager layoutManager;
    /**
     * Song last chosen here or matched by an update event; saved with the instance state and used
     * by onResume to resume playback.
     */
    public MusicItem currentSong;
    /**
     * Set by onSongUse and onSongPending, cleared by onItemClick; when false, onDestroyView
     * rewrites repository states from songId and songState.
     */
    public boolean manualSelect;
    /**
     * Song id and state passed in arguments or saved state; songState also follows toggles of that
     * song in onSongToggle.
     */
    public long songId;
    public int songState;

    @Override
    public final FragmentMusicCollectBinding createBinding() {
        // Inflated with the fragment's own inflater; the null check throws at once if inflate
        // returns null.
        FragmentMusicCollectBinding binding = FragmentMusicCollectBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, Strings.get("", ""));
        return binding;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // A new MusicLocalPresenter is returned on each call.
        return new MusicLocalPresenter();
    }

    @Override
    public final String getScreenName() {
        return Strings.get("", "");
    }

    @Override
    public final void onSongUse(int index) {
        // Set first so that closing the page does not restore the original song over the one now
        // in use.
        manualSelect = true;
        Analytics.logEvent(FbEvent.SelectMusicClick, "Use" + items.get(index).title);
        // Every bus listener, this fragment included if registered, is told the song is pending,
        // which also sets manualSelect there.
        Iterator it = EventBus2.listenerIterator();
        while (it.hasNext()) ((SongEventListener) it.next()).onSongPending(items.get(index));
        if (getListener() instanceof CameraActivity) {
            // Buffer size 0 and limit 2 are set before useSong hands the song to the camera
            // activity.
            PlaybackSettings.setBufferSize(0);
            PlaybackSettings.setBufferLimit(2);
            Strings.get("", "");
            ((CameraActivity) getListener()).useSong(items.get(index));
        }
    }

    @Override
    public final void onSongPending(MusicItem song) {
        Intrinsics.checkParameterIsNotNull(song, "song");
        // A pending song from any listener counts as a manual selection.
        manualSelect = true;
    }

    @Override
    public final void onSongPicked(MusicItem song) {
        Intrinsics.checkParameterIsNotNull(song, "song");
    }

    @Override
    public final void onSongProgress(MusicItem song, float progress) {
    }

    @Override
    public final void onSongUpdated(MusicItem song) {
        Intrinsics.checkParameterIsNotNull(song, "song");
        // The three update events all defer to syncSongState, which marks the matching row and
        // clears every other.
        syncSongState(song);
    }

    @Override
    public final void onSongInfoUpdated(MusicItem song) {
        Intrinsics.checkParameterIsNotNull(song, "song");
        syncSongState(song);
    }

    @Override
    public final void onSongRefreshed(MusicItem song) {
        Intrinsics.checkParameterIsNotNull(song, "song");
        syncSongState(song);
    }

    @Override
    public final void onSongRemoved(MusicItem song) {
        Intrinsics.checkParameterIsNotNull(song, "song");
        // A collected song must now appear in the list, so the whole list is rebuilt from the
        // repository; otherwise the song is dropped by id.
        if (song.collected) {
            currentSong = song;
            items.clear();
            loadSongs();
        } else {
            // The loop keeps the last matching position; for ids [5, 7, 9] and a song with id 7,
            // removedIndex becomes 1 and row 1 is removed.
            int removedIndex = -1;
            for (MusicItem item : items) {
                if (item.id == song.id) removedIndex = items.indexOf(item);
            }
            if (removedIndex != -1) {
                items.remove(removedIndex);
                if (adapter != null) adapter.notifyItemRemoved(removedIndex);
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the empty view shows only when no rows
            // remain.
            if (items.isEmpty()) getBinding().empty.setVisibility(0);
            else getBinding().empty.setVisibility(8);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        // The four fields are stored under keys that onViewCreated reads back into the same
        // fields.
        outState.putParcelable(Strings.get("", ""), currentSong);
        outState.putBoolean(Strings.get("", ""), manualSelect);
        outState.putLong(Strings.get("", ""), songId);
        outState.putInt(Strings.get("", ""), songState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        HostActivity host = getListener();
        // The host activity is verified before any state or view setup happens.
        IntegrityGuard.verify(host);
        // Compares the app signature with the expected one and aborts on mismatch.
        try {
            // Takes characters 992 up to 1023 of the signature; a shorter string makes substring
            // throw, which the catch below turns into a failure.
            String signature = SignatureCheck.signature(host).substring(992, 1023);
            Intrinsics.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(actual, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            // Whether the current millisecond count is even picks between a partial byte
            // comparison and a full Arrays.equals.
            if (System.currentTimeMillis() % 2 == 0L) {
                // The partial path compares bytes from index 0 through a limit drawn from
                // SignatureCheck.random, bounded by half the byte length.
                int limit = SignatureCheck.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        // 134217728 equals 0x8000000, so only a run with no mismatched byte passes
                        // the test below.
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // XOR with 0x8000000 is zero only for the match result; a mismatch yields 16 ^
                // 0x8000000, which is non-zero and fails.
                if ((result ^ 0x8000000) != 0) {
                    SignatureCheck.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureCheck.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureCheck.fail();
            throw null;
        }
        // Saved state is read first so that arguments, read next, override songId and songState
        // when present; Bundle.getLong returns 0 for an absent key.
        if (bundle != null) {
            currentSong = bundle.getParcelable(Strings.get("", ""));
            manualSelect = bundle.getBoolean(Strings.get("", ""));
            songId = bundle.getLong(Strings.get("", ""));
            songState = bundle.getInt(Strings.get("", ""));
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            songId = arguments.getLong(Strings.get("", ""));
            songState = arguments.getInt(Strings.get("", ""));
        }
        Context context = getContext();
        if (context != null) {
            layoutManager = new LinearLayoutManager(context);
            // Orientation 1 is LinearLayoutManager.VERTICAL.
            layoutManager.setOrientation(1);
            getBinding().rvCollect.setLayoutManager(layoutManager);
            getBinding().rvCollect.setItemAnimator(null);
            // The adapter shares the items list rather than a copy of it.
            adapter = new CollectSongAdapter(context, items);
            getBinding().rvCollect.setAdapter(adapter);
            // Row callbacks such as clicks, toggles and collects come back to the listener methods
            // here.
            if (adapter != null) adapter.listener = (this);
        }
        Object bus = EventBus2.bus;
        // Registered before loading so bus events reach this fragment; onDestroyView removes it
        // from the listener list.
        EventBus2.EventBusHolder.get().register(this);
        // Cleared because loadSongs only appends, and items survives when the view is rebuilt.
        items.clear();
        loadSongs();
        // Scrolls only when a song id was supplied and loadSongs found a state-1 row past the
        // first.
        if (songId != 0L) {
            if (scrollPosition > 0 && layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(scrollPosition, 0);
            }
        }
        Fragment fragment = getParentFragment();
        MusicOnlineFragment2 parent = null;
        if (fragment instanceof MusicOnlineFragment2) parent = (MusicOnlineFragment2) fragment;
        if (parent != null) {
            // Registers this page with the parent under slot 2; onDestroyView and onResume keep
            // that slot in step.
            parent.putFragment(2, this);
        }
    }

    @Override
    public final void onDestroyView() {
        Fragment parent = getParentFragment();
        MusicOnlineFragment2 online = null;
        if (parent instanceof MusicOnlineFragment2) online = (MusicOnlineFragment2) parent;
        if (online != null) {
            // Undoes the putFragment(2, this) registration made in onViewCreated and onResume.
            online.fragments.remove(Integer.valueOf(2));
        }
        Object bus = EventBus2.bus;
        // Unregistered before the state rewrites below so this fragment receives no more song
        // events.
        EventBus2.EventBusHolder.get().listeners.remove(this);
        int idx = 0;
        // Only rows with a non-zero state that still have a bound view holder get their countdown
        // timer cancelled and cleared.
        for (MusicItem item : items) {
            if (item.state != 0) {
                idx = items.indexOf(item);
                RecyclerView.ViewHolder vh = getBinding().rvCollect.findViewHolderForAdapterPosition(idx);
                if (vh != null) {
                    Strings.get("", "");
                    MusicItemViewHolder holder = (MusicItemViewHolder) vh;
                    android.os.CountDownTimer timer = holder.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    holder.timer = null;
                }
            }
        }
        // Without a manual selection, the song from songId keeps songState and every other song is
        // reset to 0; for songId 42 and songState 2, song 42 gets 2 and the rest 0.
        if (!manualSelect) {
            int index = 0;
            int count = SongRepository.songs.size();
            while (index < count) {
                MusicItem song = SongRepository.songs.get(index);
                if (song.id != songId) song.state = 0;
                else {
                    song.state = songState;
                    if (getListener() instanceof CameraActivity) {
                        // The camera activity's musicState is set to the same value as the
                        // matching song.
                        Strings.get("", "");
                        ((CameraActivity) getListener()).musicState = songState;
                    }
                }
                index++;
            }
            index = 0;
            // History is rewritten by the same rule as the main song list.
            count = SongRepository.history.size();
            while (index < count) {
                MusicItem song = SongRepository.history.get(index);
                if (song.id != songId) song.state = 0;
                else {
                    song.state = songState;
                    if (getListener() instanceof CameraActivity) {
                        Strings.get("", "");
                        ((CameraActivity) getListener()).musicState = songState;
                    }
                }
                index++;
            }
            if (getListener() instanceof CameraActivity) {
                // The camera is told the page closed, with the id that was restored.
                Strings.get("", "");
                ((CameraActivity) getListener()).onMusicPageClosed(songId);
            }
        }
        // Called last, after the loops above have used the binding and view holders.
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!(getParentFragment() instanceof MusicOnlineFragment2)) {
            // no-op
        } else {
            Fragment fragment = getParentFragment();
            Intrinsics.checkNotNull(fragment, Strings.get("", ""));
            MusicOnlineFragment2 online = (MusicOnlineFragment2) fragment;
            View view = getView();
            if (view != null) {
                // Re-registration is posted to the view's queue so it runs after the current
                // frame.
                view.post(() -> online.putFragment(2, this));
            }
            if (online.getParentFragment() instanceof MusicSelectFragment2) {
                Fragment fragment2 = online.getParentFragment();
                Intrinsics.checkNotNull(fragment2, Strings.get("", ""));
                MusicSelectFragment2 select = (MusicSelectFragment2) fragment2;
                int tab = ((FragmentMusicOnlineBinding) online.getBinding()).viewPager.getCurrentItem();
                // Playback resumes only when the parent pager shows page 2, the select fragment's
                // tab is 0 and the activity is the camera.
                if (tab == 2 && select.selectedTab == 0 && getActivity() instanceof CameraActivity) {
                    if (currentSong != null) {
                        // A missing audio file forces the current song to state 2.
                        if (!AudioFileUtils.exists(currentSong.path)) currentSong.state = (2);
                        // State 1 restarts the shared player unless the app is paused, then shows
                        // the song title on the camera.
                        if (currentSong.state == 1) {
                            if (!AppState.isPaused) {
                                MediaPlayer player = MediaPlayerUtils.player;
                                if (player != null) {
                                    player.start();
                                }
                            }
                            notifyCameraSong(currentSong, true);
                        } else {
                            // Otherwise every state-1 song in the repository list is resumed;
                            // history is searched only if none was found there, and with no match
                            // at all the current song is shown without its title.
                            boolean found = false;
                            int index = 0;
                            int count = SongRepository.songs.size();
                            while (index < count) {
                                MusicItem song = SongRepository.songs.get(index);
                                if (song.state == 1) {
                                    if (!AppState.isPaused) {
                                        MediaPlayer mp = MediaPlayerUtils.player;
                                        if (mp != null) mp.start();
                                    }
                                    notifyCameraSong(song, true);
                                    found = true;
                                }
                                index++;
                            }
                            if (!found) {
                                index = 0;
                                count = SongRepository.history.size();
                                found = false;
                                while (index < count) {
                                    MusicItem song = SongRepository.history.get(index);
                                    if (song.state == 1) {
                                        if (!AppState.isPaused) {
                                            MediaPlayer player = MediaPlayerUtils.player;
                                            if (player != null) player.start();
                                        }
                                        notifyCameraSong(song, true);
                                        found = true;
                                    }
                                    index++;
                                }
                                if (!found) notifyCameraSong(currentSong, false);
                            }
                        }
                    } else {
                        // With no current song, state-1 songs in history and then in the main list
                        // are resumed, with no fallback when none is found.
                        for (MusicItem song : SongRepository.history) {
                            if (song.state == 1) {
                                if (!AppState.isPaused) {
                                    MediaPlayer player = MediaPlayerUtils.player;
                                    if (player != null) player.start();
                                }
                                notifyCameraSong(song, true);
                            }
                        }
                        for (MusicItem song : SongRepository.songs) {
                            if (song.state == 1) {
                                if (!AppState.isPaused) {
                                    MediaPlayer player = MediaPlayerUtils.player;
                                    if (player != null) player.start();
                                }
                                notifyCameraSong(song, true);
                            }
                        }
                    }
                }
            }
        }
    }

    public final void loadSongs() {
        // Requires a MusicOnlineFragment2 parent: a missing parent fails the null check and any
        // other type fails the cast.
        Fragment fragment = getParentFragment();
        Intrinsics.checkNotNull(fragment, Strings.get("", ""));
        MusicOnlineFragment2 online = (MusicOnlineFragment2) fragment;
        for (MusicItem song : SongRepository.songs) {
            if (song.id == songId && song.state == 0) {
                // The requested song is preselected only until the user picks one, since
                // onItemClick sets restoredFlag on the parent.
                if (!online.restoredFlag) song.state = (1);
            }
            // Collected songs are appended in repository order, and the adapter is refreshed after
            // each repository song.
            if (song.collected) {
                items.add(song);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        for (MusicItem item : items) {
            // When several rows have state 1, the last one sets the scroll target.
            if (item.state == 1) {
                scrollPosition = items.indexOf(item);
            }
        }
        if (items.isEmpty()) {
            // 0 shows the empty view and 8 hides it.
            getBinding().empty.setVisibility(0);
        } else getBinding().empty.setVisibility(8);
    }

    @Override
    public final void onSongToggle(int pos) {
        // The camera toggles playback before the row states are flipped.
        if (getListener() instanceof CameraActivity) {
            Strings.get("", "");
            ((CameraActivity) getListener()).toggleSongPlayback(items.get(pos));
        }
        // State 2 becomes 1 and any other state becomes 2, so 0 also becomes 2; currentSong is set
        // to the same value even when it is a different song.
        if (items.get(pos).state == (2)) {
            items.get(pos).state = (1);
            MusicItem current = currentSong;
            if (current != null) {
                current.state = (1);
            }
        } else {
            items.get(pos).state = (2);
            MusicItem current = currentSong;
            if (current != null) {
                current.state = (2);
            }
        }
        // Keeps songState in step so that closing the page restores the toggled state.
        if (songId == items.get(pos).id) songState = items.get(pos).state;
        for (MusicItem song : SongRepository.songs) {
            if (song.id == items.get(pos).id) song.state = items.get(pos).state;
        }
        if (adapter != null) adapter.notifyItemChanged(pos);
        Object bus = EventBus2.bus;
        // The broadcast uses playbackState 2, which onSongStateChanged here ignores, so this
        // fragment does not reapply its own change.
        Iterator it = ListenerRegistry2.getAll();
        while (it.hasNext()) {
            ((SongEventListener) it.next()).onSongStateChanged(items.get(pos), 2);
        }
    }

    @Override
    public final void onPageScrolled(int pos) {
        Integer lastItemPosition = layoutManager != null ? layoutManager.findLastVisibleItemPosition() : null;
        Logger4.debug(getScreenName(), "lastItemPosition" + '=' + lastItemPosition + (',' + "position" + '=' + pos));
        // With auto-rotate on and pos the last visible row, the list scrolls on; with 10 items and
        // row 4 last visible, row 5 is scrolled to the top.
        if (PlaybackSettings.isAutoRotate() && lastItemPosition != null && lastItemPosition.intValue() == pos) {
            if (items.size() > lastItemPosition) {
                // When the last visible row is the final item there is nothing after it, so the
                // list only scrolls to that row.
                if (items.size() == lastItemPosition + 1) {
                    getBinding().rvCollect.scrollToPosition(lastItemPosition);
                } else {
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(lastItemPosition + 1, 0);
                    }
                }
            } else if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(lastItemPosition, 0);
            }
            // The preview waits 100 ms so the row has a bound holder after the scroll.
            MainHandler.MAIN_HANDLER.postDelayed(() -> showPreview(pos), 100L);
        } else {
            showPreview(pos);
        }
    }

    public final void showPreview(int pos) {
        // A delayed call can arrive after the page is hidden or detached, so it does nothing then.
        if (!isVisible() || !isAdded()) return;
        RecyclerView.ViewHolder holder = getBinding().rvCollect.findViewHolderForAdapterPosition(pos);
        if (holder != null && holder instanceof MusicItemViewHolder) {
            if (!(getParentFragment() instanceof MusicOnlineFragment2)) {
                // no-op
            } else {
                Fragment parentFragment = getParentFragment();
                Intrinsics.checkNotNull(parentFragment, Strings.get("", ""));
                MusicOnlineFragment2 online = (MusicOnlineFragment2) parentFragment;
                if (!(online.getParentFragment() instanceof MusicSelectFragment2)) {
                    // no-op
                } else {
                    Fragment far = online.getParentFragment();
                    Intrinsics.checkNotNull(far, Strings.get("", ""));
                    MusicSelectFragment2 select = (MusicSelectFragment2) far;
                    // Screen coordinates of the row's progress layout tell the select fragment
                    // where to place the range tip.
                    int[] coords = new int[2];
                    ((MusicItemViewHolder) holder).progressLayout.getLocationOnScreen(coords);
                    select.showRangeTip(items.get(pos), pos, coords);
                }
            }
        }
    }

    @Override
    public final void onSongDownload(int pos) {
    }

    @Override
    public final void onToggleCollect(int pos) {
        // The reference is kept because the item may be removed from the list before the
        // broadcast.
        MusicItem temp = items.get(pos);
        items.get(pos).collected = (!items.get(pos).collected);
        // The new collected flag is passed with the song id to PlaybackSettings.setTimestamp and
        // mirrored into every repository song with that id.
        PlaybackSettings.setTimestamp(items.get(pos).id, items.get(pos).collected);
        for (MusicItem song : SongRepository.songs) {
            if (song.id == items.get(pos).id) song.collected = items.get(pos).collected;
        }
        ToastHelper.show(items.get(pos).collected ? R.string.collect_success : R.string.cancel_collect_success);
        if (!items.get(pos).collected) {
            // An uncollected song leaves this list at once.
            items.remove(items.get(pos));
        }
        if (adapter != null) adapter.notifyItemRemoved(pos);
        // Positions from pos to the end are rebound so later rows get their new indices.
        if (adapter != null) adapter.notifyItemRangeChanged(pos, items.size() - pos);
        Object bus = EventBus2.bus;
        Iterator it = ListenerRegistry2.getAll();
        while (it.hasNext()) {
            ((SongEventListener) it.next()).onSongRemoved(temp);
        }
    }

    @Override
    public final void showSongInfo(int pos) {
        MusicItem song = items.get(pos);
        SongInfoDialog dialogFragment = new SongInfoDialog();
        Bundle args = new Bundle();
        // Title, author and source are passed as string arguments; the dialog is shown on the
        // child fragment manager with its class name as the tag.
        args.putString(Strings.get("", ""), song.title);
        args.putString(Strings.get("", ""), song.author);
        args.putString(Strings.get("", ""), song.source);
        dialogFragment.setArguments(args);
        FragmentManager fragmentManager = getChildFragmentManager();
        dialogFragment.show(fragmentManager, SongInfoDialog.class.getName());
    }

    @Override
    public final void onSongStateChanged(MusicItem item, int playbackState) {
        Intrinsics.checkParameterIsNotNull(item, "song");
        // Playback state 2 is the value onSongToggle broadcasts, so those events are skipped here.
        if (playbackState == 2) {
            return;
        }

        // Every row with the same id copies the item's state and is redrawn individually.
        for (MusicItem song : items) {
            if (song.id == item.id) {
                song.state = item.state;
                if (adapter != null) {
                    adapter.notifyItemChanged(items.indexOf(song));
                }
            }
        }
    }

    public final void notifyCameraSong(MusicItem item, boolean showTitle) {
        // Only a camera activity shows the song title; the flag chooses whether the title is
        // shown.
        if (getActivity() instanceof CameraActivity) {
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity, Strings.get("", ""));
            ((CameraActivity) activity).showMusicTitle2(item.id, showTitle);
        }
    }

    @Override
    public final void onTitleChanged(String title) {
    }

    @Override
    public final void onItemClick(int pos) {
        // Rows with a non-zero state are already selected, so clicking them does nothing.
        if (items.get(pos).state != 0) {
            // already selected
        } else {
            Analytics.logEvent(FbEvent.SelectMusicClick, items.get(pos).title);
            Fragment fragment = getParentFragment();
            Intrinsics.checkNotNull(fragment, Strings.get("", ""));
            ((MusicOnlineFragment2) fragment).restoredFlag = true;
            // The parent's restoredFlag stops loadSongs from preselecting songId, and manualSelect
            // is cleared, so onDestroyView will rewrite repository states from songId and
            // songState.
            manualSelect = false;
            // Only the clicked song keeps state 1: other rows and repository songs are set to 0,
            // and all of history is set to 0.
            for (MusicItem item : items) {
                item.state = 0;
            }
            items.get(pos).state = 1;
            currentSong = items.get(pos);
            for (MusicItem song : SongRepository.songs) {
                if (song.id == items.get(pos).id) song.state = 1;
                else song.state = 0;
            }
            for (MusicItem song : SongRepository.history) {
                song.state = 0;
            }

            if (getListener() instanceof CameraActivity) {
                Strings.get("", "");
                ((CameraActivity) getListener()).playSelectedSong(items.get(pos));
            }

            if (adapter != null) adapter.notifyDataSetChanged();
            Object bus = EventBus2.bus;
            Iterator it = ListenerRegistry2.getAll();
            // Listeners learn of the new selection through onSongPicked.
            while (it.hasNext()) {
                ((SongEventListener) it.next()).onSongPicked(items.get(pos));
            }
        }
    }

    public final void syncSongState(MusicItem song) {
        // For ids [3, 8] and a song with id 8 and state 2, row 8 takes state 2 and becomes
        // currentSong, and row 3 drops to 0.
        for (MusicItem item : items) {
            if (item.id == song.id) {
                item.state = song.state;
                // currentSong becomes the row object from items, not the event's own object.
                currentSong = item;
            } else {
                item.state = 0;
            }
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

}
