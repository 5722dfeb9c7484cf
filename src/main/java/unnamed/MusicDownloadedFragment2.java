/*
 * Lists the downloaded songs (downloadState 2) from the shared SongRepository.onlineSongs list in
 * a vertical RecyclerView inside a MusicOnlineFragment, and keeps each song's state in step across
 * this list, the repository and the other SongListeners. onViewCreated restores or reads the
 * preselected id and start time, builds the adapter over the songs list, registers with EventBus2,
 * filters and sorts the songs, and registers itself with the parent under key 1. onDestroyView
 * undoes the parent registration and the EventBus2 listener, and cancels the adapter's timer. Row
 * actions change a song's state, copy it onto repository entries with the same id, then notify the
 * adapter and every SongListeners entry; incoming song events are merged back through
 * refreshSongs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentMusicDownloadedBinding;
import com.video.timewarp.utils.EditMusicSpectrumBar;

import java.util.ArrayList;
import java.util.Iterator;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class MusicDownloadedFragment2 extends BindingFragment
        implements SongChangeListener, SongEventListener {
    /**
     * The same list instance is passed to the adapter when it is built, so it is cleared and
     * refilled in place rather than replaced.
     */
    public final ArrayList<MusicItem> songs = new ArrayList<>();
    public MusicEditAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Set by onSongUse and carried through saved instance state.
     */
    public MusicItem selectedSong;

    public long startTime;
    /**
     * Stays -1 until onSongUse runs. onItemClick ignores a repeat click on this position unless
     * that song's state is 0.
     */
    public int clickedPosition = -1;

    /**
     * Read from saved state and then from the arguments, so the arguments win when both exist. A
     * value of 0 turns off the initial scroll in onViewCreated.
     */
    public long selectedId;

    /**
     * Index in songs of a song whose state is 1, or -1 while none has been seen.
     */
    public int playingPosition = -1;
    public int scrollPosition;


    @Override
    public String getScreenName() {
        // Also used as the log tag in onPageScrolled.
        return StringCodec.decode("", "");
    }

    @Override
    public ViewBinding createBinding() {
        FragmentMusicDownloadedBinding binding = FragmentMusicDownloadedBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringCodec.decode("", ""));
        return binding;
    }

    @Override
    public BaseViewModel createViewModel() {
        // This presenter serves as the fragment's view model.
        return new MusicLocalPresenter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNull(outState, "outState");
        // The keys written here must match those read back in onViewCreated.
        outState.putParcelable(StringCodec.decode("", ""), selectedSong);
        outState.putLong(StringCodec.decode("", ""), startTime);
        outState.putInt(StringCodec.decode("", ""), playingPosition);
        outState.putInt(StringCodec.decode("", ""), clickedPosition);
        outState.putLong(StringCodec.decode("", ""), selectedId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            selectedSong = savedInstanceState.getParcelable(StringCodec.decode("", ""));
            startTime = savedInstanceState.getLong(StringCodec.decode("", ""));
            playingPosition = savedInstanceState.getInt(StringCodec.decode("", ""));
            clickedPosition = savedInstanceState.getInt(StringCodec.decode("", ""));
            selectedId = savedInstanceState.getLong(StringCodec.decode("", ""));
        }
        // Runs after the saved-state restore, so selectedId and startTime from the arguments
        // override the restored values.
        Bundle args = getArguments();
        if (args != null) {
            selectedId = args.getLong(StringCodec.decode("", ""));
            startTime = args.getLong(StringCodec.decode("", ""));
        }
        Context context = getContext();
        ArrayList<MusicItem> songArrayList = songs;
        // Without a context no layout manager or adapter is created, which is why later code
        // null-checks both.
        if (context != null) {
            layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            ((FragmentMusicDownloadedBinding) getBinding()).rvDownloaded.setLayoutManager(layoutManager);
            ((FragmentMusicDownloadedBinding) getBinding()).rvDownloaded.setItemAnimator(null);
            adapter = new MusicEditAdapter(context, startTime, songArrayList);
            ((FragmentMusicDownloadedBinding) getBinding()).rvDownloaded.setAdapter(adapter);
            if (adapter != null) {
                // Gives the adapter this fragment as its helper, so row actions come back to the
                // callbacks below.
                adapter.helper = this;
            }
        }

        // Paired with the direct removal from EventBus2 listeners in onDestroyView.
        EventBus2.getInstance().register(this);
        // Clearing first keeps a recreated view from listing the same songs twice.
        songArrayList.clear();
        for (MusicItem song : SongRepository.onlineSongs) {
            // If the preselected song is still in state 0 and the parent has not loaded yet, it is
            // set to 1. The cast assumes the parent is a MusicOnlineFragment, and checkNotNull
            // throws when there is no parent.
            if (song.id == selectedId) {
                Fragment parentFragment = getParentFragment();
                Intrinsics.checkNotNull(parentFragment, StringCodec.decode("", ""));
                MusicOnlineFragment onlineFragment = (MusicOnlineFragment) parentFragment;
                if (song.state == 0 && !onlineFragment.hasLoaded) {
                    song.state = 1;
                }
            }
            // Only entries with downloadState 2 are listed. The state change above applies even to
            // a song that is not added.
            if (song.downloadState == 2) {
                songArrayList.add(song);
            }
        }
        // Lists of zero or one song skip the sort.
        if (songArrayList.size() > 1) {
            java.util.Collections.sort(songArrayList, new SongComparator<>());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Every song is scanned, so if several have state 1 the last one sets both positions.
        for (MusicItem song2 : songArrayList) {
            if (song2.state == 1) {
                scrollPosition = songArrayList.indexOf(song2);
                playingPosition = songArrayList.indexOf(song2);
            }
        }
        // The empty view shows exactly when no downloaded song was found.
        if (songArrayList.isEmpty()) {
            ((FragmentMusicDownloadedBinding) getBinding()).empty.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMusicDownloadedBinding) getBinding()).empty.setVisibility(View.GONE);
        }
        // Position 0 is already at the top, so the scroll is skipped there and when no song was
        // preselected.
        if (selectedId != 0 && scrollPosition > 0 && layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(scrollPosition, 0);
        }
        Fragment parentFragment2 = getParentFragment();
        // The instanceof test skips registration under any other parent.
        MusicOnlineFragment onlineFragment2 = parentFragment2 instanceof MusicOnlineFragment ? (MusicOnlineFragment) parentFragment2 : null;
        if (onlineFragment2 != null) {
            onlineFragment2.putFragment(1, this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view != null) {
            if (getParentFragment() instanceof MusicOnlineFragment) {
                MusicOnlineFragment parent = (MusicOnlineFragment) getParentFragment();
                // Registers again on each resume, deferred with view.post until the view's message
                // queue handles it.
                view.post(() -> parent.putFragment(1, this));
            }
        }
    }

    @Override
    public void onDestroyView() {
        Fragment parentFragment = getParentFragment();
        MusicOnlineFragment onlineFragment = parentFragment instanceof MusicOnlineFragment ? (MusicOnlineFragment) parentFragment : null;
        if (onlineFragment != null) {
            // Drops the key 1 entry that putFragment added, so the parent no longer holds this
            // view.
            onlineFragment.fragments.remove(Integer.valueOf(1));
        }
        EventBus2.getInstance().listeners.remove(this);
        if (adapter != null) {
            // Stops the adapter's playing timer before the view goes away.
            adapter.cancelPlayingTimer();
        }
        super.onDestroyView();
    }

    @Override
    public void onSongSelected(MusicItem song) {
        Intrinsics.checkNotNull(song, "song");
        refreshSongs(song);
    }

    @Override
    public void onSongPrepare(MusicItem song) {
        Intrinsics.checkNotNull(song, "song");
        Fragment parentFragment = getParentFragment();
        // The song itself is unused. Only the parent's paused flag is set.
        Intrinsics.checkNotNull(parentFragment, StringCodec.decode("", ""));
        ((MusicOnlineFragment) parentFragment).isPaused = true;
    }

    @Override
    public void updateSongState(MusicItem song, int state) {
        Intrinsics.checkNotNull(song, "song");
        // Calls made with state 1, which is what onSongToggle sends, leave the list unchanged. Any
        // other value copies the sender's state onto every entry with the same id.
        if (state != 1) {
            ArrayList<MusicItem> songArrayList = this.songs;
            for (int i = 0, songArrayListSize = songArrayList.size(); i < songArrayListSize; i++) {
                MusicItem song2 = songArrayList.get(i);
                if (song2.id == song.id) {
                    song2.state = song.state;
                    if (adapter != null) {
                        adapter.notifyItemChanged(songArrayList.indexOf(song2));
                    }
                }
            }
        }
    }

    @Override
    public void onSongProgress(MusicItem song, float progress) {
        // Song states are merged first, so the rows match before progress is drawn.
        refreshSongs(song);
        if (adapter != null) {
            SongViewHolder playingHolder = adapter.playingHolder;
            if (playingHolder != null) {
                EditMusicSpectrumBar spectrumBar = playingHolder.spectrumBar;
                if (spectrumBar != null) {
                    // Tells the playing row's spectrum bar whether this fragment is visible.
                    spectrumBar.setCurrentView(isVisible());
                }
            }
        }
        if (adapter != null) {
            SongViewHolder playingHolder2 = adapter.playingHolder;
            if (playingHolder2 != null) {
                // Progress is drawn only on the adapter's current playingHolder, if it has one.
                playingHolder2.updateSpectrum(song, progress);
            }
        }
    }

    @Override
    public void onSongUpdated(MusicItem song) {
        Intrinsics.checkNotNull(song, "song");
        if (adapter != null) {
            // Finds the row with indexOf, which uses equals on this fragment's list.
            adapter.notifyItemChanged(songs.indexOf(song));
        }
    }

    @Override
    public void onToggleCollect(int position) {
        ArrayList<MusicItem> songArrayList = songs;
        // Flips the flag, saves it through PlaybackSettings under the song id, then copies it onto
        // every repository entry with that id.
        songArrayList.get(position).collected = !songArrayList.get(position).collected;
        PlaybackSettings.setTimestamp(songArrayList.get(position).id, songArrayList.get(position).collected);
        ArrayList<MusicItem> arrayList = SongRepository.onlineSongs;
        for (MusicItem musicItem : arrayList) {
            if (musicItem.id == songArrayList.get(position).id) {
                musicItem.collected = songArrayList.get(position).collected;
            }
        }

        // The toast text follows the new value: collect_success after collecting,
        // cancel_collect_success after un-collecting.
        ToastHelper.show(songArrayList.get(position).collected ? R.string.collect_success : R.string.cancel_collect_success);
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }

        // Sends the updated song to each registered listener through onSongUpdated.
        Iterator iterator = SongListeners.iterator();
        while (iterator.hasNext()) {
            ((SongEventListener) iterator.next()).onSongUpdated(songs.get(position));
        }
    }


    @Override
    public void onSongToggle(int position) {
        // The CameraActivity preview is toggled before the state flips.
        if (getListener() instanceof CameraActivity) {
            ((CameraActivity) getListener()).togglePreviewSong(songs.get(position));
        }
        // State 2 becomes 1, and any other value becomes 2. For example, a song in state 0 goes to
        // 2.
        if (songs.get(position).state == 2) {
            songs.get(position).state = 1;
        } else {
            songs.get(position).state = 2;
        }

        // Copies the new state onto each repository entry with the same id.
        for (MusicItem musicItem : SongRepository.onlineSongs) {
            if (musicItem.id == songs.get(position).id) {
                musicItem.state = songs.get(position).state;
            }
        }

        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        // The state argument is always 1 here.
        Iterator iterator = SongListeners.iterator();
        while (iterator.hasNext()) {
            ((SongEventListener) iterator.next()).updateSongState(songs.get(position), 1);
        }
    }

    @Override
    public void onSongUse(int position) {
        // Logs the song name with a "Use" prefix, which sets it apart from the plain click event
        // in onItemClick.
        Analytics.logEvent(FbEvent.SelectMusicClick, "Use" + songs.get(position).name);
        Fragment parentFragment = getParentFragment();
        Intrinsics.checkNotNull(parentFragment, StringCodec.decode("", ""));
        ((MusicOnlineFragment) parentFragment).isPaused = true;
        // onItemClick later compares against this position to ignore repeat clicks.
        this.clickedPosition = position;
        MusicItem song = songs.get(position);
        selectedSong = song;
        // Remember the chosen range as the applied one
        if (song != null) {
            song.usedStart = song.playStart;
        }
        if (song != null) {
            song.usedEnd = song.playEnd;
        }
        // Each listener gets onSongPrepare. In this class that only sets the parent's paused flag.
        Iterator iterator = SongListeners.iterator();
        while (iterator.hasNext()) {
            ((SongEventListener) iterator.next()).onSongPrepare(songs.get(position));
        }
        if (getListener() instanceof CameraActivity) {
            // Both PlaybackSettings values are set before the song reaches the preview, and only
            // when the listener is a CameraActivity.
            PlaybackSettings.setBufferSize(0);
            PlaybackSettings.setBufferLimit(1);
            ((CameraActivity) getListener()).applyPreviewSong(songs.get(position));
        }
    }


    @Override
    public void onSongUnselected(MusicItem song) {
        // Only the argument is checked; nothing in this list changes.
        Intrinsics.checkNotNull(song, "song");
    }

    @Override
    public void onSongRemoved(MusicItem song) {
        Intrinsics.checkNotNull(song, "song");
        refreshSongs(song);
    }

    @Override
    public void onSongChanged(MusicItem song) {
        Intrinsics.checkNotNull(song, "song");
        refreshSongs(song);
    }

    @Override
    public void onSongDownload(int position) {
    }


    /**
     * Copies state and play range from the song with the matching id and sets every other song to
     * 0, then rebuilds all rows. For example, ids [5,7,9] with selectedSong id 7 in state 1 give
     * states [0,1,0] and playingPosition 1. playingPosition is never reset to -1 here.
     */
    public void refreshSongs(MusicItem selectedSong) {
        MusicItem song;
        ArrayList<MusicItem> songArrayList = songs;
        int i = 0;
        for (int size = songArrayList.size(); i < size; size = size) {
            song = songArrayList.get(i);
            if (song.id == selectedSong.id) {
                song.state = selectedSong.state;
                song.playStart = selectedSong.playStart;
                song.playEnd = selectedSong.playEnd;
            } else {
                song.state = 0;
            }
            if (song.state == 1) {
                playingPosition = songArrayList.indexOf(song);
            }
            i++;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int position) {
        // For example, with clickedPosition 3, a click on row 3 in state 2 does nothing, while a
        // click on row 3 in state 0 goes on.
        if (position != clickedPosition || songs.get(position).state == 0) {
            playingPosition = position;
            // Only a state 0 song starts a new selection. The parent is unpaused and marked
            // loaded, this song becomes 1, repository entries with its id become 1 and all other
            // entries 0, and all local songs become 0.
            if (songs.get(position).state == 0) {
                Analytics.logEvent(FbEvent.SelectMusicClick, songs.get(position).name);

                Fragment parentFragment = getParentFragment();
                Intrinsics.checkNotNull(parentFragment, StringCodec.decode("", ""));
                MusicOnlineFragment onlineFragment = (MusicOnlineFragment) parentFragment;
                onlineFragment.isPaused = false;
                onlineFragment.hasLoaded = true;
                songs.get(position).state = 1;

                for (MusicItem musicItem : SongRepository.onlineSongs) {
                    if (musicItem.id == songs.get(position).id) {
                        musicItem.state = 1;
                    } else {
                        musicItem.state = 0;
                    }
                }

                for (MusicItem musicItem : SongRepository.localSongs) {
                    musicItem.state = 0;
                }

                if (getListener() instanceof CameraActivity) {
                    ((CameraActivity) getListener()).selectPreviewSong(songs.get(position));
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            // Runs for every accepted click, even when the song's state was not 0.
            Iterator iterator = SongListeners.iterator();
            while (iterator.hasNext()) {
                ((SongEventListener) iterator.next()).onSongUnselected(songs.get(position));
            }
        }
    }


    @Override
    public void onPageScrolled(int position) {
        Integer lastItemPosition = null;
        if (layoutManager != null) {
            // Stays null when no layout manager exists, which skips the pre-scroll below.
            lastItemPosition = layoutManager.findLastVisibleItemPosition();
        }
        Logger4.log(getScreenName(), "lastItemPosition=" + lastItemPosition + ",position=" + position);

        // In night mode, when the target row is the last visible one, the list is moved first.
        // With 10 songs, last visible 4 and position 4, row 5 is brought to the top. If the target
        // is the final song, the list scrolls to it. If the last visible index is beyond the list,
        // the list scrolls to that index.
        if (PlaybackSettings.isNightMode() && lastItemPosition != null && (lastItemPosition == position)) {
            if (songs.size() > lastItemPosition) {
                if (songs.size() == (lastItemPosition + 1)) {
                    ((FragmentMusicDownloadedBinding) getBinding()).rvDownloaded.scrollToPosition(lastItemPosition);
                } else {
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(lastItemPosition + 1, 0);
                    }
                }
            } else {
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(lastItemPosition, 0);
                }
            }
            // Give the list time to scroll before locating the item
            MainHandler.MAIN_HANDLER.postDelayed(() -> scrollToItem(position), 100L);
        } else {
            // Otherwise the row is located at once.
            scrollToItem(position);
        }
    }


    public void scrollToItem(int position) {
        // Does nothing unless the fragment is attached and visible. A row that is not laid out has
        // no holder, so no tip is shown for it.
        if (isVisible() && isAdded()) {
            RecyclerView.ViewHolder holder = ((FragmentMusicDownloadedBinding) getBinding()).rvDownloaded.findViewHolderForAdapterPosition(position);
            if (holder != null && ((holder instanceof SongViewHolder)) && (getParentFragment() instanceof MusicOnlineFragment)) {
                Fragment parentFragment = getParentFragment();
                Intrinsics.checkNotNull(parentFragment, StringCodec.decode("", ""));
                MusicOnlineFragment onlineFragment = (MusicOnlineFragment) parentFragment;
                // The tip appears only when the parent MusicOnlineFragment sits inside a
                // MusicSelectFragment.
                if (onlineFragment.getParentFragment() instanceof MusicSelectFragment) {
                    Fragment parentFragment2 = onlineFragment.getParentFragment();
                    Intrinsics.checkNotNull(parentFragment2, StringCodec.decode("", ""));
                    MusicSelectFragment selectFragment = (MusicSelectFragment) parentFragment2;
                    // Receives the x and y screen coordinates of the row's musicLayout, which tell
                    // showRangeTip where to place the tip.
                    int[] location = new int[2];
                    ((SongViewHolder) holder).musicLayout.getLocationOnScreen(location);
                    selectFragment.showRangeTip(songs.get(position), position, location);
                }
            }
        }
    }

    @Override
    public void onDownloadQueued(String name) {
        // Adds repository songs with downloadState 2 and this name that are not already listed.
        // They go to the end without sorting.
        for (MusicItem next : SongRepository.onlineSongs) {
            if ((next.downloadState == 2) && Intrinsics.areEqual(next.name, name) && !this.songs.contains(next)) {
                this.songs.add(next);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Same empty-view rule as in onViewCreated.
        if (songs.isEmpty()) {
            ((FragmentMusicDownloadedBinding) getBinding()).empty.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMusicDownloadedBinding) getBinding()).empty.setVisibility(View.GONE);
        }

    }

    @Override
    public void showSongInfo(int pos) {
        MusicItem song = songs.get(pos);
        SongInfoDialog dialog = new SongInfoDialog();
        Bundle bundle = new Bundle();
        // The dialog reads the name, artist and cover URL from its arguments.
        bundle.putString(StringCodec.decode("", ""), song.name);
        bundle.putString(StringCodec.decode("", ""), song.artist);
        bundle.putString(StringCodec.decode("", ""), song.coverUrl);
        dialog.setArguments(bundle);
        // Using the child fragment manager ties the dialog to this fragment's lifecycle.
        FragmentManager childFragmentManager = getChildFragmentManager();
        dialog.show(childFragmentManager, SongInfoDialog.class.getName());
    }
}
