/*
 * Shows a vertical list of the songs in SongRepository.onlineSongs whose downloadState is 2, and
 * keeps each song's integer state in step across that list, the shared repository lists, the host
 * CameraActivity and other SongEventListener objects. onViewCreated reads the selection, fills and
 * sorts the list, registers with the event bus and records itself in the parent
 * MusicOnlineFragment2 under key 1. onResume asks the activity to show a title for a state-1 song.
 * The adapter callbacks (click, toggle, use, collect) change the shared MusicItem objects, then
 * notify the adapter and the listeners from ListenerRegistry2. onDestroyView unregisters, cancels
 * row timers and, unless changedByUser is set, writes the remembered selection back into both
 * repository lists.
 */
package unnamed;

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
import com.video.timewarp.databinding.FragmentMusicDownloadedBinding;
import com.video.timewarp.databinding.FragmentMusicOnlineBinding;

import com.video.timewarp.vm.BaseViewModel;
import java.util.ArrayList;
import java.util.Iterator;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class MusicDownloadedFragment extends BindingFragment implements SongChangeListener, SongEventListener {
    /**
     * Set by onSongChanged and onSongUse and cleared by onItemClick. When it is false at
     * onDestroyView, repository states are rolled back to selectedSongId/selectedSongState; when
     * it is true they are left as the user left them.
     */
    public boolean changedByUser;
    /**
     * Item last chosen through onItemClick or onSongSelectedInternal, possibly null; it is saved
     * and restored through the Bundle and is checked first by onResume.
     */
    public MusicItem currentSong;
    /**
     * Index in songs of the last state-1 item found in onViewCreated, used there only to scroll;
     * it keeps its previous value (0 at first) when no item has state 1.
     */
    public int currentPosition;
    /**
     * Stays null when onViewCreated had no context, so every use below null-checks it.
     */
    public CollectSongAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Id of the preselected song; arguments override the saved value, and 0 disables the initial
     * scroll in onViewCreated.
     */
    public long selectedSongId;
    /**
     * State written back to the selected song when the page closes without a confirmed change;
     * onSongToggle keeps it current for that song.
     */
    public int selectedSongState;
    /**
     * Backing list handed to the adapter itself, so every change here must be followed by a notify
     * call. Its items are the same objects as in SongRepository.onlineSongs, so a state set on one
     * is seen in the other.
     */
    public final ArrayList<MusicItem> songs = new ArrayList<>();

    @Override
    public String getScreenName() {
        // Simple class name, used as the log tag in onPageScrolled.
        String simpleName = MusicDownloadedFragment.class.getSimpleName();
        Strings.format("", "");
        return simpleName;
    }

    @Override
    public ViewBinding createBinding() {
        // Later methods cast getBinding() to FragmentMusicDownloadedBinding, which relies on this
        // binding type.
        FragmentMusicDownloadedBinding binding = FragmentMusicDownloadedBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, Strings.format("", ""));
        return binding;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HostActivity host = getHostActivity();
        ActivityHelper.setup(host);
        FullscreenHelper.setup(host);
        // Saved state is read first and arguments afterwards, so whenever arguments exist their id
        // and state win over the restored ones.
        if (savedInstanceState != null) {
            currentSong = savedInstanceState.getParcelable(Strings.format("", ""));
            changedByUser = savedInstanceState.getBoolean(Strings.format("", ""));
            selectedSongId = savedInstanceState.getLong(Strings.format("", ""));
            selectedSongState = savedInstanceState.getInt(Strings.format("", ""));
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            selectedSongId = arguments.getLong(Strings.format("", ""));
            selectedSongState = arguments.getInt(Strings.format("", ""));
        }
        Context context = getContext();
        ArrayList<MusicItem> songList = songs;
        // Without a context the layout manager and adapter stay null; the scroll and notify steps
        // further down guard against that.
        if (context != null) {
            layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Turning the item animator off (two lines down) makes the frequent
            // notifyItemChanged/notifyDataSetChanged calls on state flips redraw rows without
            // change animations.
            RecyclerView recyclerView = ((FragmentMusicDownloadedBinding) getBinding()).rvDownloaded;
            recyclerView.setLayoutManager(this.layoutManager);
            ((FragmentMusicDownloadedBinding) getBinding()).rvDownloaded.setItemAnimator(null);
            adapter = new CollectSongAdapter(context, songList);
            RecyclerView recyclerView2 = ((FragmentMusicDownloadedBinding) getBinding()).rvDownloaded;
            recyclerView2.setAdapter(adapter);
            CollectSongAdapter adapterRef = adapter;
            if (adapterRef != null) {
                // Routes the adapter's callbacks to this fragment's overrides such as onItemClick
                // and onSongToggle.
                adapterRef.listener = this;
            }
        }
        Object obj = EventBus2.bus;
        // Paired with the listener removal in onDestroyView.
        EventBus2.EventBusHolder.getInstance().register(this);
        Fragment parentFragment = getParentFragment();
        // Throws if there is no parent; the cast after it assumes the parent is a
        // MusicOnlineFragment2.
        Intrinsics.checkNotNull(parentFragment, Strings.format("", ""));
        MusicOnlineFragment2 parentOnline = (MusicOnlineFragment2) parentFragment;
        // Cleared before refilling so a recreated view does not duplicate rows.
        songList.clear();
        ArrayList<MusicItem> allSongs = SongRepository.onlineSongs;
        for (MusicItem song : allSongs) {
            // Marks the preselected song as state 1 only if it is still 0 and the parent's
            // restoredFlag is false; onItemClick sets that flag, so a song picked here is not
            // overridden again. Example: selectedSongId 42, song 42 state 0, flag false → state 1.
            // This runs over every repository song, including ones not shown.
            if (song.id == selectedSongId && song.state == 0 && !parentOnline.restoredFlag) {
                song.state = 1;
            }
            // Only items with downloadState 2 enter the list.
            if (song.downloadState == 2) {
                songList.add(song);
            }
        }
        // Sorted before notifying, so every position used later refers to the sorted order.
        if (songList.size() > 1) {
            java.util.Collections.sort(songList, new SongComparator<>());
        }
        CollectSongAdapter adapterRef2 = adapter;
        if (adapterRef2 != null) {
            adapterRef2.notifyDataSetChanged();
        }
        // Keeps the index of the last state-1 item; for states [0,1,0] currentPosition becomes 1.
        for (MusicItem song : songList) {
            if (song.state == 1) {
                currentPosition = songList.indexOf(song);
            }
        }
        if (songList.isEmpty()) {
            ((FragmentMusicDownloadedBinding) getBinding()).empty.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMusicDownloadedBinding) getBinding()).empty.setVisibility(View.GONE);
        }
        long songId = selectedSongId;
        // Scrolls only when a song was preselected and its row is not already the first; row 0
        // needs no scroll.
        if (songId != 0) {
            int position = currentPosition;
            if (position > 0) {
                LinearLayoutManager linearLayoutManager = layoutManager;
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        }
        // Uses instanceof, so unlike the cast above this lookup cannot throw; the key 1 entry is
        // removed again in onDestroyView.
        Fragment parentFragment2 = this.getParentFragment();
        MusicOnlineFragment2 parentRef = (parentFragment2 instanceof MusicOnlineFragment2) ? (MusicOnlineFragment2) parentFragment2 : null;
        if (parentRef != null) {
            parentRef.putFragment(1, this);
        }
    }

    @Override
    public void onResume() {
        MediaPlayer player;
        super.onResume();
        // The playback logic runs only with this nesting: this page inside MusicOnlineFragment2,
        // inside MusicSelectFragment2, inside a CameraActivity.
        if (this.getParentFragment() instanceof MusicOnlineFragment2) {
            Fragment parentFragment = getParentFragment();
            Intrinsics.checkNotNull(parentFragment, Strings.format("", ""));
            MusicOnlineFragment2 parentOnline = (MusicOnlineFragment2) parentFragment;
            View view = getView();
            if (view != null) {
                // Re-registers under key 1 on a later main-thread pass, after this resume has
                // finished.
                view.post(() -> parentOnline.putFragment(1, this));
            }
            if (parentOnline.getParentFragment() instanceof MusicSelectFragment2) {
                Fragment parentFragment2 = parentOnline.getParentFragment();
                Intrinsics.checkNotNull(parentFragment2, Strings.format("", ""));
                MusicSelectFragment2 cameraMusicHost = (MusicSelectFragment2) parentFragment2;
                // Acts only when the parent pager shows page 1 and the outer host's selectedTab is
                // 0.
                if (((FragmentMusicOnlineBinding) parentOnline.getBinding()).viewPager.getCurrentItem() == 1 && cameraMusicHost.selectedTab == 0) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof CameraActivity) {
                        MusicItem song = currentSong;
                        if (song != null) {
                            // A current song whose file is missing is set to state 2, so it takes
                            // the fallback path below instead of being replayed.
                            if (!AudioFileUtils.exists(song.path)) {
                                song.state = 2;
                            }
                            // For a state-1 current song, the shared MediaPlayer is restarted
                            // unless AppState.isPaused, the title is shown with true, and the
                            // method returns.
                            if (song.state == 1) {
                                if (!AppState.isPaused && (player = MediaPlayerUtils.player) != null) {
                                    player.start();
                                }
                                playSong(song, true);
                                return;
                            }
                            // Fallback: search onlineSongs for state 1 and, only if none is found,
                            // otherSongs. If neither has one, the current song's title is shown
                            // with false. Each state-1 match calls playSong, so several matches
                            // mean several calls.
                            ArrayList<MusicItem> localSongs = SongRepository.onlineSongs;
                            boolean playFlag = false;
                            for (MusicItem songItem : localSongs) {
                                if (songItem.state == 1) {

                                    MediaPlayer player2;
                                    if (!AppState.isPaused && (player2 = MediaPlayerUtils.player) != null) {
                                        player2.start();
                                    }
                                    playSong(songItem, true);
                                    playFlag = true;
                                }
                            }
                            if (!playFlag) {
                                ArrayList<MusicItem> onlineSongs = SongRepository.otherSongs;
                                boolean onlineFlag = false;
                                for (MusicItem songItem : onlineSongs) {
                                    if (songItem.state == 1) {

                                        MediaPlayer player2;
                                        if (!AppState.isPaused && (player2 = MediaPlayerUtils.player) != null) {
                                            player2.start();
                                        }
                                        playSong(songItem, true);
                                        onlineFlag = true;
                                    }
                                }
                                if (!onlineFlag) {
                                    playSong(song, false);
                                }
                            }
                        } else {
                            // With no current song, both lists are scanned (otherSongs first) with
                            // no early exit, so every state-1 item in either list restarts the
                            // player and calls playSong.
                            ArrayList<MusicItem> onlineSongs = SongRepository.otherSongs;
                            for (MusicItem songItem : onlineSongs) {
                                if (songItem.state == 1) {

                                    MediaPlayer player2;
                                    if (!AppState.isPaused && (player2 = MediaPlayerUtils.player) != null) {
                                        player2.start();
                                    }
                                    playSong(songItem, true);
                                }
                            }
                            ArrayList<MusicItem> localSongs = SongRepository.onlineSongs;
                            for (MusicItem songItem : localSongs) {
                                if (songItem.state == 1) {

                                    MediaPlayer player2;
                                    if (!AppState.isPaused && (player2 = MediaPlayerUtils.player) != null) {
                                        player2.start();
                                    }
                                    playSong(songItem, true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing outside CameraActivity; otherwise forwards the song id and the flag to
     * showMusicTitle2.
     */
    public final void playSong(MusicItem song, boolean playFlag) {
        if (getActivity() instanceof CameraActivity) {
            FragmentActivity activity = this.getActivity();
            Intrinsics.checkNotNull(activity, Strings.format("", ""));
            ((CameraActivity) activity).showMusicTitle2(song.id, playFlag);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        // Writes the four values read back in onViewCreated; the keys and types here must match
        // those reads. currentSong may be null.
        outState.putParcelable(Strings.format("", ""), currentSong);
        outState.putBoolean(Strings.format("", ""), changedByUser);
        outState.putLong(Strings.format("", ""), selectedSongId);
        outState.putInt(Strings.format("", ""), selectedSongState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDownloadFinished(String name) {
        ArrayList<MusicItem> songList = songs;
        ArrayList<MusicItem> allSongs = SongRepository.onlineSongs;
        for (MusicItem song : allSongs) {
            if (song.downloadState == 2 && Intrinsics.areEqual(song.name, name) && !songList.contains(song)) {
                songList.add(song);
            }
        }
        CollectSongAdapter adapterRef = this.adapter;
        if (adapterRef != null) {
            adapterRef.notifyDataSetChanged();
        }
        if (songList.isEmpty()) {
            ((FragmentMusicDownloadedBinding) getBinding()).empty.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMusicDownloadedBinding) getBinding()).empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSongSelected(MusicItem song) {
        Intrinsics.checkParameterIsNotNull(song, "song");
        onSongSelectedInternal(song);
    }

    @Override
    public final void onPageScrolled(int position) {
        // Null when there is no layout manager, which skips the scroll branch below.
        Integer lastItemPosition;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager != null) {
            lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        } else {
            lastItemPosition = null;
        }
        Logger4.log(getScreenName(), "lastItemPosition=" + lastItemPosition + ",position=" + position);
        // With auto-rotate on and the tapped row being the last visible one, the view scrolls so
        // more of the list shows. If that row is the final one, it just scrolls to it; otherwise
        // row+1 is brought to the top. Example: 10 songs, last visible 4, position 4 →
        // scrollToPositionWithOffset(5, 0). If songs has no more than lastItemPosition items, it
        // scrolls to lastItemPosition itself.
        if (PlaybackSettings.isAutoRotate() && lastItemPosition != null && lastItemPosition == position) {
            if (songs.size() > lastItemPosition) {
                if (songs.size() == lastItemPosition + 1) {
                    ((FragmentMusicDownloadedBinding) getBinding()).rvDownloaded.scrollToPosition(lastItemPosition);
                } else {
                    LinearLayoutManager linearLayoutManager2 = this.layoutManager;
                    if (linearLayoutManager2 != null) {
                        linearLayoutManager2.scrollToPositionWithOffset(lastItemPosition + 1, 0);
                    }
                }
            } else {
                LinearLayoutManager linearLayoutManager3 = this.layoutManager;
                if (linearLayoutManager3 != null) {
                    linearLayoutManager3.scrollToPositionWithOffset(lastItemPosition, 0);
                }
            }


            // Wait for the scroll to settle before locating the item on screen
            MainHandler.MAIN_HANDLER.postDelayed(() -> showSongMenuAt(position), 100L);
        } else {
            // No scroll happened, so the row's holder can be looked up at once.
            showSongMenuAt(position);
        }
    }

    @Override
    public void updateSongState(MusicItem song, int type) {
        Intrinsics.checkParameterIsNotNull(song, "song");
        // Calls with type 1, which onSongToggle broadcasts, are ignored here. Other types copy the
        // state onto the item with the same id and redraw that one row.
        if (type != 1) {
            for (MusicItem songItem : songs) {
                if (songItem.id == song.id) {
                    songItem.state = song.state;
                    CollectSongAdapter adapterRef = adapter;
                    if (adapterRef != null) {
                        ArrayList<MusicItem> songList = songs;
                        adapterRef.notifyItemChanged(songList.indexOf(songItem));
                    }
                }
            }
        }
    }

    @Override
    public void showSongInfo(int position) {
        // The position must be a valid index into songs; the dialog receives the name, artist and
        // cover URL as its arguments.
        MusicItem song = songs.get(position);

        SongInfoDialog songInfoDialog = new SongInfoDialog();
        Bundle arg = new Bundle();
        arg.putString(Strings.format("", ""), song.name);
        arg.putString(Strings.format("", ""), song.artist);
        arg.putString(Strings.format("", ""), song.coverUrl);
        songInfoDialog.setArguments(arg);

        FragmentManager fm = getChildFragmentManager();
        songInfoDialog.show(fm, SongInfoDialog.class.getName());
    }

    @Override
    public void onToggleCollect(int position) {
        MusicItem song = songs.get(position);
        // Flips collected, stores it with PlaybackSettings.setTimestamp keyed by song id, then
        // copies it to repository items with the same id so other pages show the same flag.
        song.collected = !songs.get(position).collected;
        PlaybackSettings.setTimestamp(songs.get(position).id, songs.get(position).collected);

        ArrayList<MusicItem> allSongs = SongRepository.onlineSongs;
        for (MusicItem song2 : allSongs) {
            if (song2.id == song.id) {
                song2.collected = song.collected;
            }
        }

        // The toast text is chosen from the new value, after the flip.
        ToastHelper.show(song.collected ? R.string.collect_success : R.string.cancel_collect_success);
        CollectSongAdapter adapterRef = adapter;
        if (adapterRef != null) {
            adapterRef.notifyItemChanged(position);
        }

        Object obj = EventBus2.bus;
        // Every registered listener gets refreshSong for the changed item.
        Iterator it = ListenerRegistry2.listeners();
        while (it.hasNext()) {
            ((SongEventListener) it.next()).refreshSong(songs.get(position));
        }
    }

    @Override
    public void onSongChanged(MusicItem song) {
        Intrinsics.checkParameterIsNotNull(song, "song");
        // Only sets the flag, so onDestroyView leaves repository states as they are.
        changedByUser = true;
    }

    public final void showSongMenuAt(int position) {
        // Works only while the page is shown and attached. The holder is null when the row is not
        // laid out, which is why onPageScrolled waits 100 ms after scrolling. The on-screen x,y of
        // the row's progress layout are read into a two-element array and passed to showRangeTip.
        if (isVisible() && isAdded()) {
            RecyclerView.ViewHolder viewHolderForAdapterPosition = ((FragmentMusicDownloadedBinding) getBinding()).rvDownloaded.findViewHolderForAdapterPosition(position);
            if (viewHolderForAdapterPosition != null && (viewHolderForAdapterPosition instanceof MusicItemViewHolder) && getParentFragment() instanceof MusicOnlineFragment2) {
                Fragment fragmentParent = getParentFragment();
                Intrinsics.checkNotNull(fragmentParent, Strings.format("", ""));
                MusicOnlineFragment2 parentOnPc = (MusicOnlineFragment2) fragmentParent;
                if (parentOnPc.getParentFragment() instanceof MusicSelectFragment2) {
                    Fragment fragmentParent2 = parentOnPc.getParentFragment();
                    Intrinsics.checkNotNull(fragmentParent2, Strings.format("", ""));
                    MusicSelectFragment2 parentFragment = (MusicSelectFragment2) fragmentParent2;
                    int[] position2 = new int[2];
                    MusicItemViewHolder musicItemViewHolder = (MusicItemViewHolder) viewHolderForAdapterPosition;
                    musicItemViewHolder.progressLayout.getLocationOnScreen(position2);
                    parentFragment.showRangeTip(songs.get(position), position, position2);
                }
            }
        }
    }

    @Override
    public void refreshSong(MusicItem song) {
        Intrinsics.checkParameterIsNotNull(song, "song");
        // Redraws only the row holding that exact item; songs.indexOf matches it by equals.
        CollectSongAdapter adapterRef = adapter;
        if (adapterRef != null) {
            adapterRef.notifyItemChanged(songs.indexOf(song));
        }
    }

    @Override
    public void onDestroyView() {
        Fragment parentFragment = getParentFragment();
        MusicOnlineFragment2 parentOnline = (parentFragment instanceof MusicOnlineFragment2) ? (MusicOnlineFragment2) parentFragment : null;
        if (parentOnline != null) {
            // Undoes the key 1 registration made with putFragment in onViewCreated and onResume.
            parentOnline.fragmentMap.remove(Integer.valueOf(1));
        }
        Object obj = EventBus2.bus;
        // Removes this fragment from the bus listeners, pairing with the register call in
        // onViewCreated.
        EventBus2.EventBusHolder.getInstance().listeners.remove(this);
        // Cancel pending work held by the holders of active songs
        for (MusicItem song : this.songs) {
            // Stops the CountDownTimer of each laid-out row whose song state is nonzero; rows
            // without a holder are skipped, and the cast assumes the holder is a
            // MusicItemViewHolder.
            if (song.state != 0) {
                RecyclerView.ViewHolder vh = ((FragmentMusicDownloadedBinding) getBinding()).rvDownloaded.findViewHolderForAdapterPosition(this.songs.indexOf(song));
                if (vh != null) {
                    Strings.format("", "");
                    MusicItemViewHolder itemHolder = (MusicItemViewHolder) vh;
                    android.os.CountDownTimer task = itemHolder.timer;
                    if (task != null) {
                        task.cancel();
                    }
                    itemHolder.timer = null;
                }
            }
        }

        // When no change was confirmed, every repository song except selectedSongId is reset to 0,
        // the selected one gets selectedSongState back, and CameraActivity.musicState mirrors it.
        // Example: selected id 7 with state 2, user previewed id 9 → 9 becomes 0 and 7 is restored
        // to 2. onMusicPageClosed is then told the id.
        if (!changedByUser) {
            ArrayList<MusicItem> songs2 = SongRepository.onlineSongs;
            for (MusicItem song : songs2) {
                if (song.id != selectedSongId) {
                    song.state = 0;
                } else {
                    song.state = selectedSongState;
                    if (getHostActivity() instanceof CameraActivity) {
                        HostActivity host = getHostActivity();
                        Strings.format("", "");
                        ((CameraActivity) host).musicState = selectedSongState;
                    }
                }
            }
            ArrayList<MusicItem> songs3 = SongRepository.otherSongs;
            for (MusicItem song : songs3) {
                if (song.id != selectedSongId) {
                    song.state = 0;
                } else {
                    song.state = selectedSongState;
                    if (getHostActivity() instanceof CameraActivity) {
                        HostActivity host = getHostActivity();
                        Strings.format("", "");
                        ((CameraActivity) host).musicState = selectedSongState;
                    }
                }
            }
            if (getHostActivity() instanceof CameraActivity) {
                HostActivity host = getHostActivity();
                Strings.format("", "");
                ((CameraActivity) host).onMusicPageClosed(selectedSongId);
            }
        }
        // The binding is read above, so super.onDestroyView runs only after those reads.
        super.onDestroyView();
    }

    /**
     * The matching item takes the passed state and becomes currentSong, using this list's own
     * instance; all other items in the list get 0. Because the items are shared with
     * SongRepository.onlineSongs, the zeroing shows there too.
     */
    public final void onSongSelectedInternal(MusicItem song) {
        for (MusicItem songItem : songs) {
            if (songItem.id == song.id) {
                songItem.state = song.state;
                currentSong = songItem;
            } else {
                songItem.state = 0;
            }
        }
        CollectSongAdapter adapterRef = adapter;
        if (adapterRef != null) {
            adapterRef.notifyDataSetChanged();
        }
    }

    @Override
    public void onSongToggle(int position) {
        // The activity is told about the toggle before the state flips below.
        if (getHostActivity() instanceof CameraActivity) {
            HostActivity host = getHostActivity();
            Strings.format("", "");
            ((CameraActivity) host).toggleSongPlayback(songs.get(position));
        }
        // Flips the state: 2 becomes 1, any other value becomes 2. currentSong, when set, gets the
        // same new value.
        if (songs.get(position).state == 2) {
            songs.get(position).state = 1;
            MusicItem song = currentSong;
            if (song != null) {
                song.state = 1;
            }
        } else {
            songs.get(position).state = 2;
            MusicItem song = currentSong;
            if (song != null) {
                song.state = 2;
            }
        }

        // Keeps the rollback value in onDestroyView equal to the toggled state when this is the
        // preselected song.
        if (selectedSongId == songs.get(position).id) {
            selectedSongState = songs.get(position).state;
        }

        // Copies the new state to repository entries with the same id.
        ArrayList<MusicItem> songs2 = SongRepository.onlineSongs;
        for (MusicItem song : songs2) {
            if (song.id == songs.get(position).id) {
                song.state = songs.get(position).state;
            }
        }
        CollectSongAdapter adapterRef = adapter;
        if (adapterRef != null) {
            adapterRef.notifyItemChanged(position);
        }

        Object obj = EventBus2.bus;
        // Broadcast with type 1, which updateSongState here ignores.
        Iterator it = ListenerRegistry2.listeners();
        while (it.hasNext()) {
            ((SongEventListener) it.next()).updateSongState(songs.get(position), 1);
        }
    }

    @Override
    public void onSongAdded(MusicItem song) {
        Intrinsics.checkParameterIsNotNull(song, "song");
        onSongSelectedInternal(song);
    }

    @Override
    public void onSongDownloaded(MusicItem song) {
        Intrinsics.checkParameterIsNotNull(song, "song");
        onSongSelectedInternal(song);
    }

    @Override
    public void onSongProgress(MusicItem song, float progress) {
    }

    @Override
    public void onSongPreview(MusicItem song) {
        Intrinsics.checkParameterIsNotNull(song, "song");
    }

    @Override
    public void onItemClick(int position) {
        // Only a state-0 song starts a new selection: it is logged, restoredFlag is set so the
        // preselect in onViewCreated is not applied again, and changedByUser is cleared so closing
        // reverts unless Use is pressed.
        if (songs.get(position).state == 0) {
            FbEvent fbEvent = FbEvent.SelectMusicClick;
            Analytics.logEvent(fbEvent, songs.get(position).name);
            Fragment parentFragment = getParentFragment();
            Intrinsics.checkNotNull(parentFragment, Strings.format("", ""));
            MusicOnlineFragment2 parentOnline = (MusicOnlineFragment2) parentFragment;
            changedByUser = false;
            parentOnline.restoredFlag = true;
            songs.get(position).state = 1;
            currentSong = songs.get(position);
            ArrayList<MusicItem> songList2 = SongRepository.onlineSongs;
            // In onlineSongs only the tapped id gets 1; every otherSongs item is set to 0, so at
            // most one song stays selected.
            for (MusicItem songItem : songList2) {
                if (songItem.id == songs.get(position).id) {
                    songItem.state = 1;
                } else {
                    songItem.state = 0;
                }
            }
            ArrayList<MusicItem> otherList = SongRepository.otherSongs;
            for (MusicItem songItem : otherList) {
                songItem.state = 0;
            }
            if (getHostActivity() instanceof CameraActivity) {
                HostActivity host = getHostActivity();
                Strings.format("", "");
                ((CameraActivity) host).playSelectedSong(songs.get(position));
            }
            CollectSongAdapter adapterRef = adapter;
            if (adapterRef != null) {
                adapterRef.notifyDataSetChanged();
            }
        }
        Object obj = EventBus2.bus;
        // Every tap broadcasts onSongPreview whatever the state; this fragment's own onSongPreview
        // only checks for null.
        Iterator it = ListenerRegistry2.listeners();
        while (it.hasNext()) {
            ((SongEventListener) it.next()).onSongPreview(songs.get(position));
        }
    }

    @Override
    public void onSongUse(int position) {
        FbEvent fbEvent = FbEvent.SelectMusicClick;
        // Logged as "Use" joined to the song name, for example "UseIntro" for a song named Intro.
        Analytics.logEvent(fbEvent, "Use" + songs.get(position).name);
        // Set before the broadcast and the activity call, so onDestroyView keeps the chosen state
        // instead of rolling back.
        changedByUser = true;
        Object obj = EventBus2.bus;
        Iterator it = ListenerRegistry2.listeners();
        while (it.hasNext()) {
            ((SongEventListener) it.next()).onSongChanged(songs.get(position));
        }
        if (getHostActivity() instanceof CameraActivity) {
            // Buffer size 0 and limit 1 are stored before the activity takes the song.
            PlaybackSettings.setBufferSize(0);
            PlaybackSettings.setBufferLimit(1);
            HostActivity host = getHostActivity();
            Strings.format("", "");
            ((CameraActivity) host).useSong(songs.get(position));
        }
    }

    @Override
    public void onSongDownload(int position) {
    }
}
