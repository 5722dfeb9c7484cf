/*
 * Shows the online song list in a RecyclerView and keeps its selection, play and download state in
 * step with downloads, the host camera screen and other song listeners. Every row is backed by the
 * shared SongRepository.songs list; this class changes MusicItem fields in place, then tells the
 * adapter which rows to redraw. Downloads are started by prepareDownload and onSongDownload and
 * then reported back through the DownloadManager callbacks; a finished download that this fragment
 * queued selects its song through onItemClick. onViewCreated registers the listeners and loads the
 * list, onResume restarts playback of the selected song, and onDestroyView unregisters the
 * listeners and restores the song state saved when the page opened.
 */
package unnamed;

import com.video.timewarp.vm.BaseViewModel;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.MyApp;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentMusicOnlineBinding;
import com.video.timewarp.databinding.FragmentOnlineChlidBinding;
import com.video.timewarp.databinding.FragmentSelectMuiscBinding;
import com.video.timewarp.fragment.music.MusicOnlineChildFragment$initView$2$1;
import com.video.timewarp.vm.MusicOnlineModel;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.text.Charsets;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class SongListFragment extends BindingFragment implements SongChangeListener, DownloadManager.Listener, SongEventListener, CloudStoreManager.StoreDataChangeListener {
    /**
     * Stays null until onViewCreated runs with a non-null context, which is why every use checks
     * it first.
     */
    public CollectSongAdapter adapter;
    /**
     * Set true by onSongUse and onSongPrepared and false by onItemClick; when it is true,
     * onDestroyView keeps the current song states instead of restoring the saved song.
     */
    public boolean autoPlayPending;
    /**
     * Tags of downloads this fragment started; onDownloadSuccess clears the whole list the first
     * time any of these tags completes.
     */
    public final ArrayList<String> pendingDownloads = new ArrayList<>();
    /**
     * Created in onViewCreated and used to read which rows are visible and to scroll to exact
     * positions.
     */
    public MusicOnlineChildFragment$initView$2$1 layoutManager;
    /**
     * The song the user last picked; it is written to and read from the saved instance state.
     */
    public MusicItem selectedSong;

    /**
     * savedSongId and savedState come from the arguments or the saved instance state; loadSongs
     * uses them to preselect a song, and onDestroyView writes them back when the page closes.
     */
    public long savedSongId;
    public int savedState;
    /**
     * Index of the last song that loadSongs found in state 1; onViewCreated scrolls to it.
     */
    public int scrollPosition;

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so the empty view appears only while the shared list
     * has no songs.
     */
    public final void updateEmptyView() {
        ArrayList songs = SongRepository.songs;
        if (songs.isEmpty()) {
            ((FragmentOnlineChlidBinding) getBinding()).empty.setVisibility(0);
        } else {
            ((FragmentOnlineChlidBinding) getBinding()).empty.setVisibility(8);
        }
    }

    /**
     * Must run after the adapter exists so that the notifyDataSetChanged below can redraw the
     * rows; onViewCreated calls it after building the adapter.
     */
    public final void loadSongs() {
        Fragment parent = getParentFragment();
        // The cast below assumes that this fragment is hosted by MusicOnlineFragment2; any other
        // parent makes the cast fail.
        Intrinsics.checkNotNull(parent, Strings.join("", ""));
        MusicOnlineFragment2 musicFragment = (MusicOnlineFragment2) parent;
        MutableLiveData songsData = ((MusicOnlineModel) getViewModel()).trackItems;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Later list updates from the view model go to SongListObserver, which is bound to the
        // view lifecycle so that it stops when the view is destroyed.
        songsData.observe(viewLifecycleOwner, new FunctionObserver(new SongListObserver(this, musicFragment)));

        ArrayList songs = SongRepository.songs;
        // With no cached songs a load is requested even when offline; in that case the toast only
        // warns the user and the request still runs.
        if (songs.isEmpty()) {
            if (!AppHelper.isNetworkAvailable(getActivity())) {
                ToastHelper.show(R.string.network_unavailable);
            }
            ((MusicOnlineModel) getViewModel()).loadSongs();
        } else {
            Iterator iterator = songs.iterator();
            while (iterator.hasNext()) {
                MusicItem song = (MusicItem) iterator.next();
                prepareDownload(song);
                // The saved song is reselected only if it is currently unselected and the parent
                // has not yet had a user click (restoredFlag), so a user's choice is never
                // replaced by the restored one.
                if (song.id == this.savedSongId && song.state == 0 && !musicFragment.restoredFlag) {
                    song.state = 1;
                }
                if (song.state == 1) {
                    // If several songs are in state 1, the last one wins the scroll position.
                    this.scrollPosition = SongRepository.songs.indexOf(song);
                }
            }
            RecyclerView.Adapter recyclerAdapter = this.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
        }
        // Runs on both branches, so the empty view reflects the list even before the view model
        // delivers data.
        updateEmptyView();
    }

    /**
     * Acts only on songs whose downloadState is 1, the value onDownloadStart sets; other states
     * are left alone.
     */
    public final void prepareDownload(MusicItem song) {
        int downloadState = song.downloadState;
        String tag = song.tag;
        if (downloadState == 1) {
            // If the file is already present, the song is marked downloaded (2) without using the
            // network.
            if (AudioFileUtils.isReady(song.localPath)) {
                song.downloadState = 2;
                return;
            }
            boolean isDownloading = DownloadManager.getInstance().isDownloading(tag);
            boolean isTimeout = DownloadManager.getInstance().isTimeout(tag);
            // A download that is still running and has not timed out is left to finish.
            if (isDownloading && !isTimeout) {
                return;
            }
            // A stalled or lost download is reset to 0 and started again; a timed-out entry is
            // cleared first so that the manager accepts the same tag again.
            song.downloadState = 0;
            Logger4.debug(getScreenName(),
                    "Reset download state for " + tag + ", isDownloading: " + isDownloading + ", isTimeout: " + isTimeout);
            if (isTimeout) {
                DownloadManager.getInstance().clearDownload(tag);
                Logger4.debug(getScreenName(), "Download timeout detected for " + tag + ", cleaning up");
            }
            // The download URL is FontResources.fallbackFont followed by the song's url, and the
            // file is saved in the music directory under the tag, the same path onDownloadSuccess
            // assigns.
            String downloadUrl = StringHelper.concat(
                    FontResources.fallbackFont,
                    song.url);
            String localPath = AppState.getMusicDir() + "/" + tag;
            DownloadRequest request = new DownloadRequest(downloadUrl, localPath, tag, false);
            // Queuing the tag here means that its later success auto-selects the song through
            // onDownloadSuccess.
            pendingDownloads.add(tag);
            DownloadManager.getInstance().download(request, tag);
        }
    }

    /**
     * Copies the incoming song's state onto every list item with the same id and sets all other
     * items to 0, so at most one id keeps a non-zero state; selectedSong becomes the last matching
     * item.
     */
    public final void updateSongSelection(MusicItem song) {
        ArrayList songs = SongRepository.songs;
        Iterator iterator = songs.iterator();
        while (iterator.hasNext()) {
            MusicItem item = (MusicItem) iterator.next();
            if (item.id == song.id) {
                item.state = song.state;
                this.selectedSong = item;
                continue;
            }
            item.state = 0;
        }
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the range tip beside a row; it does nothing unless the fragment is visible and
     * attached, the row's view holder is laid out, and the parent chain is MusicOnlineFragment2
     * inside MusicSelectFragment2.
     */
    public final void scrollItemIntoView(int position) {
        if (isVisible() && isAdded()) {
            RecyclerView recyclerView = ((FragmentOnlineChlidBinding) getBinding()).rvOnline;
            // This returns null for rows that are not laid out, such as rows scrolled off screen;
            // onPageScrolled scrolls first and then waits before calling here for that reason.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                if (viewHolder instanceof MusicItemViewHolder) {
                    if (getParentFragment() instanceof MusicOnlineFragment2) {
                        Fragment parent = getParentFragment();
                        Intrinsics.checkNotNull(parent, Strings.join("", ""));
                        MusicOnlineFragment2 parentFragment = (MusicOnlineFragment2) parent;
                        if (parentFragment.getParentFragment() instanceof MusicSelectFragment2) {
                            Fragment parentParent = parentFragment.getParentFragment();
                            Intrinsics.checkNotNull(parentParent, Strings.join("", ""));
                            MusicSelectFragment2 musicHost = (MusicSelectFragment2) parentParent;
                            int[] location = new int[2];
                            MusicItemViewHolder holder = (MusicItemViewHolder) viewHolder;
                            // Fills location with the on-screen x and y of the row's progress bar,
                            // which the host uses to place the tip.
                            holder.progressLayout.getLocationOnScreen(location);
                            Logger4.debug(getScreenName(), "startLocation=" + location[0] + "," + location[1]);
                            MusicItem song = (MusicItem) SongRepository.songs.get(position);
                            musicHost.showRangeTip(song, position, location);
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks every song with the tag as downloading (1) and redraws its row; indexOf returns the
     * first equal entry, which is the row redrawn.
     */
    @Override
    public final void onDownloadStart(String tag) {
        LogHelper.debugWithPrefix("downloadStart tag=", tag, getScreenName());
        Iterator iterator = SongRepository.songs.iterator();
        while (iterator.hasNext()) {
            MusicItem song = (MusicItem) iterator.next();
            if (Intrinsics.areEqual(song.tag, tag)) {
                song.downloadState = 1;
                int position = SongRepository.songs.indexOf(song);
                RecyclerView.Adapter recyclerAdapter = this.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * A failure or a null error resets matching songs to 0 so that they can be downloaded again; a
     * null error is logged with a null message.
     */
    @Override
    public final void onDownloadFailed(String tag, DownloadError error) {
        String message = error != null ? error.message : null;
        Logger4.debug(getScreenName(), "downloadFailed tag=" + tag + " message=" + message);
        Iterator iterator = SongRepository.songs.iterator();
        while (iterator.hasNext()) {
            MusicItem song = (MusicItem) iterator.next();
            if (Intrinsics.areEqual(song.tag, tag)) {
                song.downloadState = 0;
                int position = SongRepository.songs.indexOf(song);
                RecyclerView.Adapter recyclerAdapter = this.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * Progress is only logged; rows are not redrawn for it.
     */
    @Override
    public final void onDownloadProgress(int progress, String tag) {
        Logger4.debug(getScreenName(), "downloadProgress tag=" + tag + " progress=" + progress);
    }

    /**
     * Marks the song as downloaded, records when it was last used, points localPath at the music
     * directory, then decides whether to scroll or to defer the redraw while the range tip is
     * showing.
     */
    @Override
    public final void onDownloadSuccess(String tag) {
        Logger4.debug(getScreenName(), "downloadSuccess tag=" + tag);
        // musicHost stays null unless the parent chain is MusicOnlineFragment2 inside
        // MusicSelectFragment2, and a null musicHost skips the tip-related branch.
        MusicSelectFragment2 musicHost = null;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MusicOnlineFragment2) {
            MusicOnlineFragment2 musicFragment = (MusicOnlineFragment2) parentFragment;
            Fragment parentParent = musicFragment != null ? musicFragment.getParentFragment() : null;
            if (parentParent instanceof MusicSelectFragment2) {
                musicHost = (MusicSelectFragment2) parentParent;
            }
        }
        Iterator iterator = SongRepository.songs.iterator();
        while (iterator.hasNext()) {
            MusicItem song = (MusicItem) iterator.next();
            if (Intrinsics.areEqual(song.tag, tag)) {
                song.downloadState = 2;
                long currentTime = System.currentTimeMillis();
                song.lastUsedTime = currentTime;
                long songId = song.id;
                // The last-used time is stored under a key ending in the song id, so each song
                // keeps its own timestamp.
                String key = Strings.join("", "") + songId;
                AppDataStore.putLongByName(key, currentTime);

                int position = SongRepository.songs.indexOf(song);
                String localPath = AppState.getMusicDir() + "/" + song.tag + "";
                Intrinsics.checkNotNullParameter(localPath, "<set-?>");
                song.localPath = localPath;
                // getVisibility() == 0 means the range tip is on screen.
                if (musicHost != null && ((FragmentSelectMuiscBinding) musicHost.getBinding()).llRangTip.getVisibility() == 0) {
                    int lastRangeIndex = musicHost.lastRangeIndex;
                    Logger4.log(3, getScreenName(),
                            "downloadSuccess: \u5f15\u5bfc\u663e\u793a\u4e2d\uff0c\u4e0b\u8f7d\u4f4d\u7f6e=" + position + "" + lastRangeIndex);
                    // When the finished song is the row the tip points at, the list scrolls back
                    // up to it only if it sits above the first visible row, as in position 3 with
                    // the first visible row at 7.
                    if (position == lastRangeIndex) {
                        LinearLayoutManager layoutManager1 = this.layoutManager;
                        if (layoutManager1 != null && layoutManager1.findFirstVisibleItemPosition() > position) {
                            ((FragmentOnlineChlidBinding) getBinding()).rvOnline.scrollToPosition(position);
                        }
                    } else {
                        Logger4.log(3, getScreenName(), "" + position);
                        if (((FragmentSelectMuiscBinding) musicHost.getBinding()).llRangTip.getVisibility() == 0 && position != musicHost.lastRangeIndex) {
                            // Any other finished row is queued on the host's observers for a later
                            // redraw while the tip is showing.
                            musicHost.observers.add(position);
                            Logger4.log(3, musicHost.getScreenName(),
                                    "" + position + "" + musicHost.lastRangeIndex + ")");
                        }
                        // Items waiting for the range tip are refreshed later, not here
                        continue;
                    }
                } else if (PlaybackSettings.isAutoRotate()) {
                    LinearLayoutManager layoutManager1 = this.layoutManager;
                    if (layoutManager1 != null && layoutManager1.findFirstVisibleItemPosition() > position) {
                        ((FragmentOnlineChlidBinding) getBinding()).rvOnline.scrollToPosition(position);
                    }
                }
                RecyclerView.Adapter recyclerAdapter = this.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyItemChanged(position);
                }
            }
        }
        // After the rows are updated, every registered song listener is told that the tag
        // finished.
        Object eventBus = EventBus2.Companion;
        Iterator listenerIterator = ListenerRegistry2.getListeners();
        while (listenerIterator.hasNext()) {
            SongChangeListener listener = (SongChangeListener) listenerIterator.next();
            listener.onDownloadFinished(tag);
        }
        // The auto-select step below runs only for downloads this fragment queued; other tags stop
        // here.
        if (this.pendingDownloads.size() <= 0 || !this.pendingDownloads.contains(tag)) {
            return;
        }
        // The whole pending list is cleared, so one completion cancels auto-selection for every
        // other queued tag.
        this.pendingDownloads.clear();
        Fragment parent = getParentFragment();
        Intrinsics.checkNotNull(parent, Strings.join("", ""));
        Fragment parentFragment2 = ((MusicOnlineFragment2) parent).getParentFragment();
        Intrinsics.checkNotNull(parentFragment2, Strings.join("", ""));
        // From here the parent chain must be MusicOnlineFragment2 inside MusicSelectFragment2,
        // because these casts are not checked.
        MusicSelectFragment2 host = (MusicSelectFragment2) parentFragment2;
        // When no tip is showing, the finished song is clicked on the user's behalf; onItemClick
        // ignores it if the song is already selected.
        if (((FragmentSelectMuiscBinding) host.getBinding()).llRangTip.getVisibility() != 0) {
            ArrayList songs = SongRepository.songs;
            Iterator songIterator = songs.iterator();
            while (songIterator.hasNext()) {
                MusicItem target = (MusicItem) songIterator.next();
                if (Intrinsics.areEqual(target.tag, tag)) {
                    int pos = SongRepository.songs.indexOf(target);
                    onItemClick(pos);
                }
            }
        }
    }

    @Override
    public final void onDownloadFinished(String tag) {
    }

    @Override
    public final void onSongSelected(MusicItem song) {
        Intrinsics.checkNotNullParameter(song, "song");
    }

    @Override
    public final void onSongProgress(MusicItem song, float progress) {
    }

    /**
     * Offline requests stop at the toast; otherwise the song at position is downloaded to
     * musicDir/tag and queued in pendingDownloads, so its completion selects it.
     */
    @Override
    public final void onSongDownload(int position) {
        if (!AppHelper.isNetworkAvailable(getActivity())) {
            ToastHelper.show(R.string.network_unavailable);
            return;
        }
        ArrayList songs = SongRepository.songs;
        String downloadUrl = StringHelper.concat(FontResources.fallbackFont, ((MusicItem) songs.get(position)).url);
        String localPath = AppState.getMusicDir() + "/" + ((MusicItem) songs.get(position)).tag;
        DownloadRequest request = new DownloadRequest(downloadUrl, localPath, ((MusicItem) songs.get(position)).tag, false);
        this.pendingDownloads.add(((MusicItem) songs.get(position)).tag);
        DownloadManager.getInstance().download(request, ((MusicItem) songs.get(position)).tag);
    }

    /**
     * A prepared song counts as a pending auto-play, so onDestroyView will not restore the saved
     * song over it.
     */
    @Override
    public final void onSongPrepared(MusicItem song) {
        Intrinsics.checkNotNullParameter(song, "song");
        this.autoPlayPending = true;
    }

    /**
     * Confirms the song at position for use: it logs the event, broadcasts onSongPrepared, and, on
     * the camera screen, sets both buffer values to 0 before giving the song to the activity.
     */
    @Override
    public final void onSongUse(int position) {
        this.autoPlayPending = true;
        Analytics.logEvent(FbEvent.SelectMusicClick, "Use" + ((MusicItem) SongRepository.songs.get(position)).tag);
        Object eventBus = EventBus2.Companion;
        Iterator listenerIterator = ListenerRegistry2.getListeners();
        while (listenerIterator.hasNext()) {
            SongChangeListener listener = (SongChangeListener) listenerIterator.next();
            listener.onSongPrepared((MusicItem) SongRepository.songs.get(position));
        }
        if (getListener() instanceof CameraActivity) {
            PlaybackSettings.setBufferSize(0);
            PlaybackSettings.setBufferLimit(0);
            HostActivity hostActivity = getListener();
            Strings.join("", "");
            CameraActivity cameraActivity = (CameraActivity) hostActivity;
            MusicItem song = (MusicItem) SongRepository.songs.get(position);
            cameraActivity.useSong(song);
        }
    }

    /**
     * Selects the song at position; negative positions and songs whose state is not 0 are ignored,
     * so clicking an already selected song does nothing.
     */
    @Override
    public final void onItemClick(int position) {
        if (position < 0) {
            return;
        }
        ArrayList songs = SongRepository.songs;
        if (((MusicItem) songs.get(position)).state != 0) {
            return;
        }
        Analytics.logEvent(FbEvent.SelectMusicClick, ((MusicItem) songs.get(position)).tag);
        this.autoPlayPending = false;
        Fragment parent = getParentFragment();
        Intrinsics.checkNotNull(parent, Strings.join("", ""));
        MusicOnlineFragment2 musicFragment = (MusicOnlineFragment2) parent;
        // Setting restoredFlag stops loadSongs from reapplying savedSongId over this choice.
        musicFragment.restoredFlag = true;
        Iterator iterator = songs.iterator();
        while (iterator.hasNext()) {
            MusicItem song = (MusicItem) iterator.next();
            // Matching is by id, so every entry with the clicked id becomes state 1 and all others
            // become 0.
            if (song.id == ((MusicItem) SongRepository.songs.get(position)).id) {
                song.state = 1;
                continue;
            }
            song.state = 0;
        }
        this.selectedSong = (MusicItem) SongRepository.songs.get(position);
        // The collected list is cleared as well, so no collected song stays selected beside the
        // new one.
        Iterator collectedIterator = SongRepository.collected.iterator();
        while (collectedIterator.hasNext()) {
            MusicItem item = (MusicItem) collectedIterator.next();
            item.state = 0;
        }
        if (getListener() instanceof CameraActivity) {
            HostActivity hostActivity = getListener();
            Strings.join("", "");
            CameraActivity cameraActivity = (CameraActivity) hostActivity;
            MusicItem song = (MusicItem) SongRepository.songs.get(position);
            // The activity is asked to play before the rows are redrawn and listeners are told.
            cameraActivity.playSelectedSong(song);
        }
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
        Object eventBus = EventBus2.Companion;
        Iterator listenerIterator = ListenerRegistry2.getListeners();
        while (listenerIterator.hasNext()) {
            SongChangeListener listener = (SongChangeListener) listenerIterator.next();
            listener.onSongSelected((MusicItem) SongRepository.songs.get(position));
        }
    }

    /**
     * Shows the song title on the camera screen together with whether it is playing; on other
     * activities it does nothing.
     */
    public final void playSong(MusicItem song, boolean isPlaying) {
        if (getActivity() instanceof CameraActivity) {
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity, Strings.join("", ""));
            CameraActivity cameraActivity = (CameraActivity) activity;
            cameraActivity.showMusicTitle2(song.id, isPlaying);
        }
    }

    /**
     * onSongAdded and onSongUpdated both call updateSongSelection.
     */
    @Override
    public final void onSongAdded(MusicItem song) {
        Intrinsics.checkNotNullParameter(song, "song");
        this.updateSongSelection(song);
    }

    @Override
    public final void onSongUpdated(MusicItem song) {
        Intrinsics.checkNotNullParameter(song, "song");
        this.updateSongSelection(song);
    }

    /**
     * Redraws the changed song's row; if the song is not in the list, indexOf returns -1 and
     * notifyItemChanged gets -1.
     */
    @Override
    public final void onSongCollected(MusicItem song) {
        Intrinsics.checkNotNullParameter(song, "song");
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyItemChanged(SongRepository.songs.indexOf(song));
        }
    }

    /**
     * Flips the collected flag, stores it with the song id through PlaybackSettings.setTimestamp,
     * redraws the row, shows a toast that matches the new flag and broadcasts onSongCollected.
     */
    @Override
    public final void onToggleCollect(int position) {
        ArrayList songs = SongRepository.songs;
        ((MusicItem) songs.get(position)).collected = !((MusicItem) songs.get(position)).collected;
        PlaybackSettings.setTimestamp(((MusicItem) songs.get(position)).id, ((MusicItem) songs.get(position))
                .collected);
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyItemChanged(position);
        }

        int msg = ((MusicItem) songs.get(position)).collected ? R.string.collect_success
                : R.string.cancel_collect_success;
        ToastHelper.show(msg);
        Object eventBus = EventBus2.Companion;
        Iterator listenerIterator = ListenerRegistry2.getListeners();
        while (listenerIterator.hasNext()) {
            SongChangeListener listener = (SongChangeListener) listenerIterator.next();
            listener.onSongCollected((MusicItem) SongRepository.songs.get(position));
        }
    }

    /**
     * Calls with state 0, the value onSongToggle sends, are ignored; otherwise the incoming song's
     * own state is copied onto list items with the same id.
     */
    @Override
    public final void onSongStateChanged(MusicItem song, int state) {
        Intrinsics.checkNotNullParameter(song, "song");
        if (state != 0) {
            Iterator iterator = SongRepository.songs.iterator();
            while (iterator.hasNext()) {
                MusicItem item = (MusicItem) iterator.next();
                if (item.id == song.id) {
                    item.state = song.state;
                    RecyclerView.Adapter recyclerAdapter = this.adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyItemChanged(SongRepository.songs.indexOf(item));
                    }
                }
            }
        }
    }

    /**
     * The camera activity toggles playback first; then the row's state switches from 2 to 1 and
     * from any other value, 0 included, to 2.
     */
    @Override
    public final void onSongToggle(int position) {
        if (getListener() instanceof CameraActivity) {
            HostActivity hostActivity = getListener();
            Strings.join("", "");
            CameraActivity cameraActivity = (CameraActivity) hostActivity;
            cameraActivity.toggleSongPlayback((MusicItem) SongRepository.songs.get(position));
        }
        ArrayList songs = SongRepository.songs;
        if (((MusicItem) songs.get(position)).state == 2) {
            ((MusicItem) songs.get(position)).state = 1;
            // selectedSong may be a different object from the row, so it is given the same state.
            MusicItem selected = this.selectedSong;
            if (selected != null) {
                selected.state = 1;
            }
        } else {
            ((MusicItem) songs.get(position)).state = 2;
            MusicItem selected = this.selectedSong;
            if (selected != null) {
                selected.state = 2;
            }
        }
        // Keeping savedState in step means that onDestroyView restores the state the user toggled
        // to, not the state the page opened with.
        if (this.savedSongId == ((MusicItem) songs.get(position)).id) {
            this.savedState = ((MusicItem) songs.get(position)).state;
        }
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyItemChanged(position);
        }
        Object eventBus = EventBus2.Companion;
        Iterator listenerIterator = ListenerRegistry2.getListeners();
        while (listenerIterator.hasNext()) {
            SongChangeListener listener = (SongChangeListener) listenerIterator.next();
            // The broadcast sends state 0, which onSongStateChanged in this class ignores.
            listener.onSongStateChanged((MusicItem) SongRepository.songs.get(position), 0);
        }
    }

    /**
     * Passes the song's tag, title and artist to SongInfoDialog in its arguments and shows it with
     * the dialog class name as the fragment tag.
     */
    @Override
    public final void showSongInfo(int position) {
        MusicItem song = (MusicItem) SongRepository.songs.get(position);
        SongInfoDialog dialog = new SongInfoDialog();
        Bundle args = new Bundle();
        args.putString(Strings.join("", ""), song.tag);
        args.putString(Strings.join("", ""), song.title);
        args.putString(Strings.join("", ""), song.artist);
        dialog.setArguments(args);
        FragmentManager fm = getChildFragmentManager();
        dialog.show(fm, SongInfoDialog.class.getName());
    }

    /**
     * When auto-rotate is on and position is the last visible row, the list is first scrolled so
     * that the row can be laid out, and the tip is shown 100 ms later.
     */
    @Override
    public final void onPageScrolled(int position) {
        MusicOnlineChildFragment$initView$2$1 layoutManager1 = this.layoutManager;
        Integer lastItemPosition = layoutManager1 != null ? layoutManager1.findLastVisibleItemPosition() : null;
        Logger4.debug(getScreenName(), "lastItemPosition=" + lastItemPosition + ",position=" + position);
        if (PlaybackSettings.isAutoRotate() && lastItemPosition != null && lastItemPosition == position) {
            ArrayList songs = SongRepository.songs;
            // Example with lastItemPosition 5: with 10 songs, row 6 is moved to the top; with
            // exactly 6 songs, row 5 is scrolled into view; with 5 or fewer, row 5 is moved to the
            // top.
            if (songs.size() > lastItemPosition) {
                if (songs.size() == lastItemPosition + 1) {
                    ((FragmentOnlineChlidBinding) getBinding()).rvOnline.scrollToPosition(lastItemPosition);
                } else {
                    LinearLayoutManager layoutManager2 = this.layoutManager;
                    if (layoutManager2 != null) {
                        layoutManager2.scrollToPositionWithOffset(lastItemPosition + 1, 0);
                    }
                }
            } else {
                LinearLayoutManager layoutManager2 = this.layoutManager;
                if (layoutManager2 != null) {
                    layoutManager2.scrollToPositionWithOffset(lastItemPosition, 0);
                }
            }
            // The delay gives the RecyclerView time to lay out the scrolled rows, so that
            // findViewHolderForAdapterPosition can find the row.
            MainHandler.MAIN_HANDLER.postDelayed(() -> {
                scrollItemIntoView(position);
            }, 100L);
            return;
        }
        // Without auto-rotate, or when position is not the last visible row, the tip is shown at
        // once.
        scrollItemIntoView(position);
    }

    /**
     * Undoes onViewCreated and onResume, stops row timers and, unless a song is pending auto-play,
     * restores the saved song state; super runs last because the binding is still used above.
     */
    @Override
    public final void onDestroyView() {
        Fragment parent = getParentFragment();
        MusicOnlineFragment2 musicMapFragment = parent instanceof MusicOnlineFragment2 ? (MusicOnlineFragment2) parent : null;
        if (musicMapFragment != null) {
            // Removes the entry that onViewCreated added with putFragment(0, this).
            musicMapFragment.fragmentMap.remove(Integer.valueOf(0));
        }

        CloudStoreManager storeManager = CloudStoreManager.INSTANCE;
        CloudStoreManager.removeStoreDataChangeListener(this);
        // resetPriority(3) pairs with boostPriority(3) in onResume.
        CloudStoreManager.resetPriority(3);
        DownloadManager.getInstance().removeListener(this);
        EventBus2.getInstance().listeners.remove(this);
        LifecycleBinder.unbind(this);
        Iterator iterator = SongRepository.songs.iterator();
        while (iterator.hasNext()) {
            MusicItem song = (MusicItem) iterator.next();
            if (song.state != 0) {
                int position = SongRepository.songs.indexOf(song);
                // Only rows that are still laid out have a holder; the cast below assumes that
                // every holder is a MusicItemViewHolder.
                RecyclerView.ViewHolder viewHolder = ((FragmentOnlineChlidBinding) getBinding()).rvOnline
                        .findViewHolderForAdapterPosition(position);
                if (viewHolder != null) {
                    Strings.join("", "");
                    MusicItemViewHolder holder = (MusicItemViewHolder) viewHolder;
                    CountDownTimer timer = holder.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    holder.timer = null;
                }
            }
        }
        // If no song is pending, the saved song gets savedState back and all other songs in both
        // lists go to 0, and the camera activity receives the same state and is told the page
        // closed.
        if (!this.autoPlayPending) {
            Iterator iterator2 = SongRepository.songs.iterator();
            while (iterator2.hasNext()) {
                MusicItem item = (MusicItem) iterator2.next();
                if (item.id != this.savedSongId) {
                    item.state = 0;
                } else {
                    item.state = this.savedState;
                    if (getListener() instanceof CameraActivity) {
                        HostActivity hostActivity = getListener();
                        Strings.join("", "");
                        CameraActivity cameraActivity = (CameraActivity) hostActivity;
                        cameraActivity.musicState = this.savedState;
                    }
                }
            }
            iterator2 = SongRepository.collected.iterator();
            while (iterator2.hasNext()) {
                MusicItem item = (MusicItem) iterator2.next();
                if (item.id != this.savedSongId) {
                    item.state = 0;
                } else {
                    item.state = this.savedState;
                    if (getListener() instanceof CameraActivity) {
                        HostActivity hostActivity = getListener();
                        Strings.join("", "");
                        CameraActivity cameraActivity = (CameraActivity) hostActivity;
                        cameraActivity.musicState = this.savedState;
                    }
                }
            }
            if (getListener() instanceof CameraActivity) {
                HostActivity hostActivity = getListener();
                Strings.join("", "");
                CameraActivity cameraActivity = (CameraActivity) hostActivity;
                cameraActivity.onMusicPageClosed(this.savedSongId);
            }
        }
        super.onDestroyView();
    }

    /**
     * Reloads the list only when store type 3, the type boosted in onResume, reports success;
     * failures and other types are ignored.
     */
    @Override
    public final void onStoreDataChanged(int storeType, boolean success) {
        if (storeType == 3) {
            if (success) {
                ((MusicOnlineModel) getViewModel()).loadSongs();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CloudStoreManager storeManager = CloudStoreManager.INSTANCE;
        // Raises store type 3 while the page is resumed; onDestroyView resets it.
        CloudStoreManager.boostPriority(3);
        if (getParentFragment() instanceof MusicOnlineFragment2) {
            Fragment parent = getParentFragment();
            Intrinsics.checkNotNull(parent, Strings.join("", ""));
            MusicOnlineFragment2 musicMapFragment = (MusicOnlineFragment2) parent;
            View rootView = this.getView();
            if (rootView != null) {
                // Posting defers the parent's pending update until the view has run its current
                // layout pass, and skips it if the adapter was never built.
                rootView.post(() -> { if (adapter != null) musicMapFragment.flushPendingUpdate(); });
            }
            if (musicMapFragment.getParentFragment() instanceof MusicSelectFragment2) {
                Fragment hostFragment = musicMapFragment.getParentFragment();
                Intrinsics.checkNotNull(hostFragment, Strings.join("", ""));
                MusicSelectFragment2 musicHost = (MusicSelectFragment2) hostFragment;
                FragmentMusicOnlineBinding musicBinding = (FragmentMusicOnlineBinding) musicMapFragment.getBinding();
                // Playback resumes only when this page is the first pager item, the host's first
                // tab is selected and the activity is the camera screen.
                if (musicBinding.viewPager.getCurrentItem() == 0 && musicHost.selectedTab == 0 &&
                        getActivity() instanceof CameraActivity) {
                    MusicItem selectedSong = this.selectedSong;
                    if (selectedSong != null) {
                        // A selected song whose file is not ready is put in state 2 so that it is
                        // not treated as playing below.
                        if (!AudioFileUtils.isReady(selectedSong.localPath)) {
                            selectedSong.state = 2;
                        }
                        if (selectedSong.state == 1) {
                            // The player is restarted only when the app is not paused; the title
                            // is shown as playing either way.
                            if (!AppState.isPaused) {
                                MediaPlayer mediaPlayer = MediaPlayerUtils.player;
                                if (mediaPlayer != null) {
                                    mediaPlayer.start();
                                }
                            }
                            playSong(selectedSong, true);
                        } else {
                            // With the selected song not in state 1, a collected song in state 1
                            // is resumed instead; if none is found, the selected song's title is
                            // shown as not playing.
                            boolean isPlaying = false;
                            Iterator iterator = SongRepository.collected.iterator();
                            while (iterator.hasNext()) {
                                MusicItem item = (MusicItem) iterator.next();
                                if (item.state == 1) {
                                    if (!AppState.isPaused) {
                                        MediaPlayer mediaPlayer = MediaPlayerUtils.player;
                                        if (mediaPlayer != null) {
                                            mediaPlayer.start();
                                        }
                                    }
                                    playSong(item, true);
                                    isPlaying = true;
                                }
                            }
                            if (!isPlaying) {
                                playSong(selectedSong, false);
                            }
                        }
                    } else {
                        // With no selected song, every state 1 song in the collected list and then
                        // in the main list is resumed.
                        Iterator iterator = SongRepository.collected.iterator();
                        while (iterator.hasNext()) {
                            MusicItem item = (MusicItem) iterator.next();
                            if (item.state == 1) {
                                if (!AppState.isPaused) {
                                    MediaPlayer mediaPlayer = MediaPlayerUtils.player;
                                    if (mediaPlayer != null) {
                                        mediaPlayer.start();
                                    }
                                }
                                playSong(item, true);
                            }
                        }
                        iterator = SongRepository.songs.iterator();
                        while (iterator.hasNext()) {
                            MusicItem item = (MusicItem) iterator.next();
                            if (item.state == 1) {
                                if (!AppState.isPaused) {
                                    MediaPlayer mediaPlayer = MediaPlayerUtils.player;
                                    if (mediaPlayer != null) {
                                        mediaPlayer.start();
                                    }
                                }
                                playSong(item, true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the four fields under keys that onViewCreated reads back in the same order.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putParcelable(Strings.join("", ""), this.selectedSong);
        outState.putBoolean(Strings.join("", ""), this.autoPlayPending);
        outState.putLong(Strings.join("", ""), this.savedSongId);
        outState.putInt(Strings.join("", ""), this.savedState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HostActivity hostActivity = getListener();
        try {
            // Reads the characters from index 1916 up to 1947, 31 in all, of the host's signature
            // string and compares their UTF-8 bytes with expectedBytes.
            String signature = SignatureChecker.getSignature(hostActivity);
            String rawParam = signature.substring(1916, 1947);
            Intrinsics.checkNotNullExpressionValue(rawParam, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] bytesParam = rawParam.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytesParam, "this as java.lang.String).getBytes(charset)");

            byte[] expectedBytes = "".getBytes(charset);

            long timeSeed = System.currentTimeMillis();

            // Randomly either compares a prefix of the signature or the whole of it
            if (timeSeed % 2 == 0L) {
                int checkLength = SignatureChecker.random.nextInt(0, bytesParam.length / 2);

                int cursor = 0;
                do {
                    if (cursor > checkLength) {
                        // 134217728 marks a loop that passed the whole range; 16 marks a mismatch,
                        // and the XOR test then calls fail.
                        cursor = 134217728;
                        break;
                    }
                    if (bytesParam[cursor] != expectedBytes[cursor]) {
                        cursor = 16;
                        break;
                    }
                    ++cursor;
                } while (true);

                if ((cursor ^ 134217728) != 0) {
                    SignatureChecker.fail();
                    // throw null raises a NullPointerException after fail(), so the view setup
                    // never continues past a failed check.
                    throw null;
                }

            } else {
                if (!Arrays.equals(expectedBytes, bytesParam)) {
                    SignatureChecker.fail();
                    throw null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            SignatureChecker.fail();
            throw null;
        }
        IntegrityGuard.verify(hostActivity);
        // Restored values are read first; arguments are read after them, so savedSongId and
        // savedState from the arguments win when both are present.
        if (savedInstanceState != null) {
            this.selectedSong = (MusicItem) savedInstanceState.getParcelable(Strings.join("", ""));
            this.autoPlayPending = savedInstanceState.getBoolean(Strings.join("", ""));
            this.savedSongId = savedInstanceState.getLong(Strings.join("", ""));
            this.savedState = savedInstanceState.getInt(Strings.join("", ""));
        }
        Bundle args = this.getArguments();
        if (args != null) {
            this.savedSongId = args.getLong(Strings.join("", ""));
            this.savedState = args.getInt(Strings.join("", ""));
        }
        CloudStoreManager storeManager = CloudStoreManager.INSTANCE;
        CloudStoreManager.addStoreDataChangeListener(this);
        LifecycleBinder.bind(new DispatchingCallback(this, 0), this);
        Context context = this.getContext();
        if (context != null) {
            this.layoutManager = new MusicOnlineChildFragment$initView$2$1(context);
            // Orientation 1 is vertical; the item animator is turned off so that frequent row
            // redraws do not animate.
            this.layoutManager.setOrientation(1);
            RecyclerView recyclerView = ((FragmentOnlineChlidBinding) this.getBinding()).rvOnline;
            recyclerView.setLayoutManager(this.layoutManager);
            ((FragmentOnlineChlidBinding) this.getBinding()).rvOnline.setItemAnimator(null);
            // The adapter wraps the shared list itself, so changes made in place in
            // SongRepository.songs show up after a notify call.
            CollectSongAdapter adapter = new CollectSongAdapter(context, SongRepository.songs);
            this.adapter = adapter;
            ((FragmentOnlineChlidBinding) this.getBinding()).rvOnline.setAdapter(adapter);
            CollectSongAdapter songAdapter1 = this.adapter;
            if (songAdapter1 != null) {
                songAdapter1.listener = this;
            }
        }
        // Listeners are registered before loadSongs so that downloads it restarts report back to
        // this fragment.
        DownloadManager.getInstance().addListener(this);
        EventBus2.getInstance().register(this);
        this.loadSongs();
        // scrollPosition is set by loadSongs just above; position 0 is already at the top, so only
        // larger positions scroll.
        if (this.savedSongId != 0L) {
            int position = this.scrollPosition;
            if (position > 0) {
                LinearLayoutManager layoutManager2 = this.layoutManager;
                if (layoutManager2 != null) {
                    layoutManager2.scrollToPositionWithOffset(position, 0);
                }
            }
        }
        Fragment parent = this.getParentFragment();
        MusicOnlineFragment2 musicFragment = parent instanceof MusicOnlineFragment2 ? (MusicOnlineFragment2) parent : null;
        if (musicFragment != null) {
            // Registers this page as entry 0 of the parent's fragment map; onDestroyView removes
            // it.
            musicFragment.putFragment(0, this);
        }

    }

    /**
     * Used as the log tag by every log call in this class.
     */
    @Override
    public final String getScreenName() {
        return Strings.join("", "");
    }

    /**
     * Inflates the binding that getBinding() returns throughout this class.
     */
    @Override
    public final ViewBinding createBinding() {
        FragmentOnlineChlidBinding binding = FragmentOnlineChlidBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, Strings.join("", ""));
        return binding;
    }

    /**
     * Redraws every row, whichever song changed.
     */
    @Override
    public final void onSongListChanged(MusicItem song) {
        Intrinsics.checkNotNullParameter(song, "song");
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Supplies the MusicOnlineModel that getViewModel() returns, whose trackItems loadSongs
     * observes.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new MusicOnlineModel();
    }
}
