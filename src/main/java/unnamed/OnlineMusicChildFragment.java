/*
 * Shows the shared online song list (SongRepository.onlineSongs) in a RecyclerView and keeps each
 * entry's selection state, download state and collected flag in step with user actions, download
 * callbacks and song events. onViewCreated restores saved fields, applies arguments, builds the
 * adapter over that shared list, registers with DownloadManager and EventBus2, then refreshList
 * loads or reconciles the list; onDestroyView undoes those registrations. User actions mutate list
 * entries in place, redraw rows by list index, call into a CameraActivity host and fan out to
 * every listener from ListenerRegistry2. Several paths cast the parent to MusicOnlineFragment and
 * its parent to MusicSelectFragment, which holds the range tip.
 */
package unnamed;

import com.video.timewarp.vm.BaseViewModel;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.MyApp;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentOnlineChlidBinding;
import com.video.timewarp.utils.EditMusicSpectrumBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.video.timewarp.vm.MusicOnlineModel;
import java.util.ArrayList;
import java.util.Iterator;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class OnlineMusicChildFragment extends BindingFragment implements SongChangeListener, DownloadManager.Listener, SongEventListener {
    /**
     * Created in onViewCreated only when a context is available, so every use null-checks it; it
     * is built over SongRepository.onlineSongs itself, so an index in that list is also the
     * adapter position.
     */
    public MusicEditAdapter adapter;

    /**
     * Vertical manager set up next to the adapter; also null until onViewCreated has a context.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Index of the last entry refreshList found with state 1; onViewCreated scrolls to it only
     * when scrollTargetId is non-zero and the index is above 0.
     */
    public int playingPosition;

    /**
     * Song last chosen through onSongUse; saved and restored with the instance state.
     */
    public MusicItem selectedSong;

    /**
     * Read from arguments (or saved state) and passed to the MusicEditAdapter constructor, so it
     * must be set before the adapter is built.
     */
    public long sourceId;

    /**
     * Position last used through onSongUse, -1 when none; onItemClick treats a repeat click on it
     * specially.
     */
    public int clickedPosition = -1;
    public int selectedPosition = -1;

    /**
     * Song id from the arguments; refreshList marks the matching entry selected on first display,
     * and 0 means no target.
     */
    public long scrollTargetId;

    /**
     * Names of songs whose download this fragment started; onDownloadSuccess clears the whole list
     * once a finished tag is found in it and then auto-selects that song.
     */
    public final ArrayList pendingDownloads = new ArrayList();

    /**
     * Subscribes a SongListObserver to the view model's trackItems, then either requests a load
     * (shared list empty) or walks the cached list, restarting stale downloads and recording the
     * selected entry's index, and finally shows or hides the empty view.
     */
    public final void refreshList() {
        Fragment parentFragment = getParentFragment();
        Strings.a("", "");
        // Precondition: the parent must be a MusicOnlineFragment, as the cast is made without a
        // type check.
        MusicOnlineFragment onlineFragment = (MusicOnlineFragment) parentFragment;
        MutableLiveData liveData = ((MusicOnlineModel) getViewModel()).trackItems;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SongListObserver songListObserver = new SongListObserver(this, onlineFragment);
        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed, so recreating the view does not stack observers.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(songListObserver));

        // Only an empty shared list triggers a load; without network a toast is shown instead and
        // updateEmptyView then shows the empty view.
        if (SongRepository.onlineSongs.isEmpty()) {
            if (AppHelper.isNetworkAvailable(getActivity())) {
                MusicOnlineModel viewModel = (MusicOnlineModel) getViewModel();
                viewModel.loadSongs();
            } else {
                ToastHelper.show(R.string.network_unavailable);
            }
        } else {
            for (Object item : SongRepository.onlineSongs) {
                MusicItem song = (MusicItem) item;
                resumeDownloadIfNeeded(song);
                boolean isPlaying = false;
                // The scroll target is promoted to selected only while it is unselected and the
                // parent's hasLoaded is still false; onItemClick sets hasLoaded, so after a user
                // click a refresh no longer overrides the choice.
                if (song.id == scrollTargetId && song.state == 0 && !onlineFragment.hasLoaded) {
                    song.state = 1;
                }
                // When several entries have state 1, the last one wins: with entries 2 and 5
                // selected, both positions end as 5.
                if (song.state == 1) {
                    isPlaying = true;
                }
                if (isPlaying) {
                    this.playingPosition = SongRepository.onlineSongs.indexOf(song);
                    this.selectedPosition = SongRepository.onlineSongs.indexOf(song);
                }
            }
            MusicEditAdapter musicEditAdapter = this.adapter;
            if (musicEditAdapter != null) {
                musicEditAdapter.notifyDataSetChanged();
            }
        }
        updateEmptyView();
    }

    /**
     * Copies state and play range from the event's song onto every entry with the same id and
     * resets all others to 0. selectedPosition moves only if the copied state is 1; e.g. an update
     * for id 7 with state 2 leaves selectedPosition unchanged.
     */
    public final void updateSong(MusicItem updatedSong) {
        for (Object item : SongRepository.onlineSongs) {
            MusicItem song = (MusicItem) item;
            if (song.id == updatedSong.id) {
                song.state = updatedSong.state;
                song.playStart = updatedSong.playStart;
                song.playEnd = updatedSong.playEnd;
            } else {
                song.state = 0;
            }
            if (song.state == 1) {
                this.selectedPosition = SongRepository.onlineSongs.indexOf(song);
            }
        }
        MusicEditAdapter musicEditAdapter = this.adapter;
        if (musicEditAdapter != null) {
            musicEditAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works only while the fragment is added and visible and the row is currently laid out; an
     * off-screen row yields no view holder and nothing happens. Otherwise the row's on-screen
     * position goes with the song to the grandparent MusicSelectFragment's showRangeTip.
     */
    public final void reportItemLocation(int position) {
        RecyclerView.ViewHolder findViewHolderForAdapterPosition;
        if (isVisible() && isAdded() && (findViewHolderForAdapterPosition = ((FragmentOnlineChlidBinding) getBinding()).rvOnline.findViewHolderForAdapterPosition(position)) != null) {
            SongViewHolder songViewHolder = findViewHolderForAdapterPosition instanceof SongViewHolder ? (SongViewHolder) findViewHolderForAdapterPosition : null;
            if (songViewHolder != null && (getParentFragment() instanceof MusicOnlineFragment)) {
                Fragment parentFragment = getParentFragment();
                Strings.a("", "");
                MusicOnlineFragment onlineFragment = (MusicOnlineFragment) parentFragment;
                if (onlineFragment.getParentFragment() instanceof MusicSelectFragment) {
                    Fragment parentFragment2 = onlineFragment.getParentFragment();
                    Strings.a("", "");
                    MusicSelectFragment selectFragment = (MusicSelectFragment) parentFragment2;
                    // getLocationOnScreen fills this array with the x and y of the row's music
                    // layout.
                    int[] location = {0, 0};
                    songViewHolder.musicLayout.getLocationOnScreen(location);
                    selectFragment.showRangeTip((MusicItem) SongRepository.onlineSongs.get(position), position, location);
                }
            }
        }
    }

    @Override
    public final void onDownloadQueued(String tag) {
    }

    /**
     * Downloads are tagged with the song name (see onSongDownload), so each entry whose name
     * equals the tag goes back to download state 0 and is redrawn.
     */
    @Override
    public final void onDownloadFailed(String tag, DownloadError error) {
        StringBuilder append = new StringBuilder().append("downloadFailed tag=").append(tag);
        // A null error makes the log text end in "null" rather than failing.
        String str = error != null ? error.message : null;
        StringBuilder sb = new StringBuilder(append.append(str).toString());
        Logger4.debug(getScreenName(), sb.toString());
        Iterator it = SongRepository.onlineSongs.iterator();
        while (it.hasNext()) {
            MusicItem next = (MusicItem) it.next();
            if (Intrinsics.areEqual(next.name, tag)) {
                next.downloadState = 0;
                int indexOf = SongRepository.onlineSongs.indexOf(next);
                MusicEditAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(indexOf);
                }
            }
        }
    }

    /**
     * Opens a SongInfoDialog on the child fragment manager, passing the entry's name, artist and
     * sourceInfo as arguments; i must be a valid index into the shared list.
     */
    @Override
    public final void showSongInfo(int i) {
        MusicItem song = (MusicItem) SongRepository.onlineSongs.get(i);
        SongInfoDialog dialog = new SongInfoDialog();

        Bundle bundle = new Bundle();
        bundle.putString(Strings.a("", ""), song.name);
        bundle.putString(Strings.a("", ""), song.artist);
        bundle.putString(Strings.a("", ""), song.sourceInfo);
        dialog.setArguments(bundle);
        FragmentManager childFragmentManager = getChildFragmentManager();
        dialog.show(childFragmentManager, SongInfoDialog.class.getName());
    }

    @Override
    public final void onSongLoaded(MusicItem song) {
        // Only validates the argument; selection for this list is changed in onItemClick, which
        // also sends this event.
        Intrinsics.checkNotNullParameter(song, "song");
    }

    @Override
    public final void onSongDataChanged(MusicItem song) {
        // Redraws every row, as the changed data may affect any of them.
        Intrinsics.checkNotNullParameter(song, "song");
        MusicEditAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onSongChanged(MusicItem song) {
        Intrinsics.checkNotNullParameter(song, "song");
        // Same handling as onSongUpdated: the selection and play range are reconciled by
        // updateSong.
        updateSong(song);
    }

    @Override
    public final void onSongRefreshed(MusicItem song) {
        // Redraws only the row holding this song, located with indexOf (equals-based).
        Intrinsics.checkNotNullParameter(song, "song");
        MusicEditAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(SongRepository.onlineSongs.indexOf(song));
        }
    }

    @Override
    public final void onSongUpdated(MusicItem song) {
        Intrinsics.checkNotNullParameter(song, "song");
        updateSong(song);
    }

    /**
     * Marks each entry whose name equals the tag as downloading (1) and redraws its row.
     */
    @Override
    public final void onDownloadStart(String tag) {
        for (Object item : SongRepository.onlineSongs) {
            MusicItem song = (MusicItem) item;
            if (Intrinsics.areEqual(song.name, tag)) {
                song.downloadState = 1;
                int indexOf = SongRepository.onlineSongs.indexOf(song);
                MusicEditAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(indexOf);
                }
            }
        }
    }

    @Override
    public final void onDownloadProgress(int progress, String tag) {
        // Progress is only logged; rows are not redrawn per progress step.
        Logger4.debug(getScreenName(), "tag=" + tag + " progress=" + progress);
    }

    /**
     * For each entry named by the tag: sets download state 2 and its local path, scrolls or defers
     * depending on the range tip, and redraws the row. Then relays the tag to all listeners and,
     * if this fragment requested the download, selects the song as if clicked.
     */
    @Override
    public final void onDownloadSuccess(String tag) {
        int indexOf;
        Logger4.debug(getScreenName(), "downloadSuccess tag=" + tag);
        MusicSelectFragment selectFragment = null;
        // selectFragment stays null unless the chain is this → MusicOnlineFragment →
        // MusicSelectFragment, and then the tip branch below is skipped.
        Fragment fragment = getParentFragment() instanceof MusicOnlineFragment ? (MusicOnlineFragment) getParentFragment() : null;
        Fragment selectParent = fragment != null ? fragment.getParentFragment() : null;
        if (selectParent instanceof MusicSelectFragment) {
            selectFragment = (MusicSelectFragment) selectParent;
        }
        for (Object item : SongRepository.onlineSongs) {
            MusicItem song = (MusicItem) item;
            if (Intrinsics.areEqual(song.name, tag)) {
                song.downloadState = 2;
                indexOf = SongRepository.onlineSongs.indexOf(song);
                // Same path that onSongDownload and resumeDownloadIfNeeded give as the download
                // target.
                String filePath = AppState.getMusicDir() + "/" + song.name + "";
                Intrinsics.checkNotNullParameter(filePath, "<set-?>");
                song.localPath = filePath;
                // While the tip is visible, a download finishing at the tip's selectedRange row is
                // scrolled to and redrawn; any other row is queued in pendingRequests and its
                // redraw is skipped. Example: tip on row 3, download done for row 5 → 5 is queued,
                // row 5 not redrawn now.
                if (selectFragment != null && selectFragment.isRangeTipVisible()) {
                    int currentIndex = selectFragment.selectedRange;
                    Logger4.log(3, getScreenName(), "downloadSuccess: \u5f15\u5bfc\u663e\u793a\u4e2d\uff0c\u4e0b\u8f7d\u4f4d\u7f6e=" + indexOf + "" + currentIndex);
                    if (indexOf != currentIndex) {
                        String valueOf = "" + indexOf;
                        Logger4.log(3, getScreenName(), valueOf);

                        // While the tip is shown elsewhere, remember this position and skip refreshing the item
                        if (selectFragment.isRangeTipVisible()) {
                            if (indexOf != selectFragment.selectedRange) {
                                selectFragment.pendingRequests.add(indexOf);
                                Logger4.log(3, selectFragment.getScreenName(), "" + indexOf + "" + selectFragment.selectedRange + ")");
                            }
                        }
                        continue;
                    }
                    else
                    {
                        // Scrolls only when the row lies above the first visible row; with first
                        // visible 4 and index 2 the list scrolls to 2, with index 7 it does not.
                        LinearLayoutManager lm = this.layoutManager;
                        if (lm != null && lm.findFirstVisibleItemPosition() > indexOf) {
                            ((FragmentOnlineChlidBinding) getBinding()).rvOnline.scrollToPosition(indexOf);
                        }
                    }

                } else if (PlaybackSettings.isAutoRotate()) {
                    // Without a visible tip the same scroll-up happens only when
                    // PlaybackSettings.isAutoRotate() is on.
                    LinearLayoutManager lm = this.layoutManager;
                    if (lm != null && lm.findFirstVisibleItemPosition() > indexOf) {
                        ((FragmentOnlineChlidBinding) getBinding()).rvOnline.scrollToPosition(indexOf);
                    }
                }

                MusicEditAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(indexOf);
                }
            }
        }

        Object holder = EventBus2.holder;
        // Relays the finished tag to every listener from ListenerRegistry2 as onDownloadQueued;
        // this fragment's own onDownloadQueued does nothing.
        Iterator iterator = ListenerRegistry2.listenerIterator();
        while (iterator.hasNext()) {
            ((SongEventListener) iterator.next()).onDownloadQueued(tag);
        }

        ArrayList arrayList = this.pendingDownloads;
        // The whole list is cleared, not only this tag, so other names still pending no longer
        // lead to auto-selection when they finish.
        boolean contains = arrayList.size() > 0 && arrayList.contains(tag);
        if (contains) {
            arrayList.clear();
            Fragment parentFragment = getParentFragment();
            Strings.a("", "");
            MusicOnlineFragment onlineFragment = (MusicOnlineFragment) parentFragment;
            Fragment parentFragment2 = onlineFragment.getParentFragment();
            Strings.a("", "");
            MusicSelectFragment selectFragment2 = (MusicSelectFragment) parentFragment2;
            // Auto-selects through onItemClick only when no tip is showing; both parent casts here
            // assume the full parent chain.
            if (!selectFragment2.isRangeTipVisible()) {
                for (Object item : SongRepository.onlineSongs) {
                    MusicItem song = (MusicItem) item;
                    if (Intrinsics.areEqual(song.name, tag)) {
                        onItemClick(SongRepository.onlineSongs.indexOf(song));
                    }
                }
            }
        }

    }

    @Override
    public final void onSongStateChanged(final MusicItem song, int newState) {
        Intrinsics.checkNotNullParameter(song, "song");
        // onSongToggle broadcasts with 0, so such broadcasts change nothing here.
        if (newState == 0) {
            return;
        }
        Iterator it = SongRepository.onlineSongs.iterator();
        while (it.hasNext()) {
            MusicItem next = (MusicItem) it.next();
            if (next.id == song.id) {
                // Copies the event song's own state, not newState, onto each entry with the same
                // id and redraws that row.
                next.state = song.state;
                MusicEditAdapter e = this.adapter;
                if (e != null) {
                    e.notifyItemChanged(SongRepository.onlineSongs.indexOf(next));
                }
            }
        }
    }

    @Override
    public final void onSpectrumUpdate(MusicItem song, float level) {
        // Redraws the song's row, then, if the adapter has a playingHolder, tells its spectrum bar
        // whether this fragment is visible and hands it the new level.
        int indexOf = SongRepository.onlineSongs.indexOf(song);
        MusicEditAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(indexOf);
        }

        SongViewHolder songViewHolder = null;
        MusicEditAdapter adapter2 = this.adapter;
        SongViewHolder holder = adapter2 != null ? adapter2.playingHolder : null;
        if (holder != null) {
            EditMusicSpectrumBar spectrumBar = holder.spectrumBar;
            if (spectrumBar != null) {
                spectrumBar.setCurrentView(isVisible());
            }
        }

        MusicEditAdapter adapter3 = this.adapter;
        if (adapter3 != null) {
            songViewHolder = adapter3.playingHolder;
        }
        if(songViewHolder!=null)
        {
            songViewHolder.updateSpectrum(song, level);
        }

    }

    @Override
    public final void onPageScrolled(int position) {
        // lastPosition stays null without a layout manager, which skips the scrolling branch and
        // reports at once.
        LinearLayoutManager layoutManager = this.layoutManager;
        Integer lastPosition;
        if (layoutManager != null) {
            lastPosition = layoutManager.findLastVisibleItemPosition();
        } else {
            lastPosition = null;
        }
        Logger4.debug(getScreenName(), "lastItemPosition=" + lastPosition + ",position=" + position);
        // Scrolls only when auto-rotate is on and position is the last visible row; otherwise the
        // location is reported immediately.
        if (PlaybackSettings.isAutoRotate() && lastPosition != null && lastPosition.intValue() == position) {
            // Bring the item fully into view before reporting its location
            if (SongRepository.onlineSongs.size() > lastPosition.intValue()) {
                // With 10 songs and last visible 9 this scrolls to 9; with last visible 5 the top
                // of row 6 is aligned with the list top; if the list holds no more than
                // lastPosition entries the else branch aligns lastPosition itself.
                if (SongRepository.onlineSongs.size() == lastPosition.intValue() + 1) {
                    ((FragmentOnlineChlidBinding) getBinding()).rvOnline.scrollToPosition(lastPosition);
                } else {
                    LinearLayoutManager layoutManager2 = this.layoutManager;
                    if (layoutManager2 != null) {
                        layoutManager2.scrollToPositionWithOffset(lastPosition.intValue() + 1, 0);
                    }
                }
            } else {
                LinearLayoutManager layoutManager2 = this.layoutManager;
                if (layoutManager2 != null) {
                    layoutManager2.scrollToPositionWithOffset(lastPosition, 0);
                }
            }
            // The 100 ms delay lets the scroll be laid out before reportItemLocation looks up the
            // row's view holder.
            MainHandler.MAIN_HANDLER.postDelayed(() -> reportItemLocation(position), 100L);
            return;
        }
        reportItemLocation(position);
    }

    @Override
    public final void onSongToggle(int position) {
        // A CameraActivity host toggles playback of the song before its state is flipped here.
        if (getHostActivity() instanceof CameraActivity) {
            HostActivity activity = getHostActivity();
            Strings.a("", "");
            ((CameraActivity) activity).toggleSongPlayback((MusicItem) SongRepository.onlineSongs.get(position));
        }
        // Toggles between 2 and 1; any other state, 0 included, becomes 2.
        if (((MusicItem) SongRepository.onlineSongs.get(position)).state == 2) {
            ((MusicItem) SongRepository.onlineSongs.get(position)).state = 1;
        } else {
            ((MusicItem) SongRepository.onlineSongs.get(position)).state = 2;
        }
        MusicEditAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        Object holder = EventBus2.holder;
        Iterator iterator = ListenerRegistry2.listenerIterator();
        while (iterator.hasNext()) {
            ((SongEventListener) iterator.next()).onSongStateChanged((MusicItem) SongRepository.onlineSongs.get(position), 0);
        }
    }

    /**
     * Ignores negative positions; a repeat click on clickedPosition passes only when the
     * SongRepository.otherSongs entry at that index has state 0. Only an entry with state 0 is
     * selected; clicking an entry already selected only updates selectedPosition.
     */
    @Override
    public final void onItemClick(int position) {
        if (position >= 0 && (position != this.clickedPosition || ((MusicItem) SongRepository.otherSongs.get(position)).state == 0)) {
            this.selectedPosition = position;
            if (((MusicItem) SongRepository.onlineSongs.get(position)).state == 0) {
                Analytics.logEvent(FbEvent.SelectMusicClick, ((MusicItem) SongRepository.onlineSongs.get(position)).name);
                Fragment parentFragment = getParentFragment();
                Strings.a("", "");
                MusicOnlineFragment onlineFragment = (MusicOnlineFragment) parentFragment;
                // hasLoaded stops refreshList from re-promoting the scroll target over this
                // choice.
                onlineFragment.isPaused = false;
                onlineFragment.hasLoaded = true;
                // Entries with the clicked id get state 1 and all others 0, and every local song
                // is reset too, so the selection lies in this list only.
                Iterator it = SongRepository.onlineSongs.iterator();
                while (it.hasNext()){
                    MusicItem mi = (MusicItem) it.next();
                    if (mi.id == ((MusicItem) SongRepository.onlineSongs.get(position)).id) {
                        mi.state = 1;
                    } else {
                        mi.state = 0;
                    }
                }

                Iterator it2 = SongRepository.localSongs.iterator();
                while (it2.hasNext()){
                    MusicItem m2 = (MusicItem) it2.next();
                    m2.state = 0;
                }

                if (getHostActivity() instanceof CameraActivity) {
                    // Both PlaybackSettings buffer values are reset to 0 before the song goes to
                    // the camera activity for preview.
                    PlaybackSettings.setBufferSize(0);
                    PlaybackSettings.setBufferLimit(0);
                    HostActivity activity = getHostActivity();
                    Strings.a("", "");
                   ((CameraActivity) activity).selectPreviewSong((MusicItem) SongRepository.onlineSongs.get(position));
                }
                MusicEditAdapter musicEditAdapter = this.adapter;
                if (musicEditAdapter != null) {
                    musicEditAdapter.notifyDataSetChanged();
                }
                // Every registered listener learns of the new selection through onSongLoaded.
                Object holder = EventBus2.holder;
                Iterator it3 = ListenerRegistry2.listenerIterator();
                while (it3.hasNext()){
                    SongEventListener listener = (SongEventListener)it3.next();
                    listener.onSongLoaded((MusicItem) SongRepository.onlineSongs.get(position));
                }
            }
        }
    }

    @Override
    public final void onSongUse(int position) {
        FbEvent event = FbEvent.SelectMusicClick;
        StringBuilder sb = new StringBuilder("");
        Analytics.logEvent(event, sb.append("Use").append(((MusicItem) SongRepository.onlineSongs.get(position)).name).toString());
        Fragment parentFragment = getParentFragment();
        Strings.a("", "");
        MusicOnlineFragment onlineFragment = (MusicOnlineFragment) parentFragment;
        onlineFragment.isPaused = true;
        // From now on onItemClick skips repeat clicks on this position unless its state-0 check
        // passes.
        this.clickedPosition = position;
        this.selectedSong = (MusicItem) SongRepository.onlineSongs.get(position);
        MusicItem newSong = this.selectedSong;
        if (newSong != null) {
            newSong.usedStart = newSong.playStart;
        }
        if (newSong != null) {
            newSong.usedEnd = newSong.playEnd;
        }
        Object holder = EventBus2.holder;
        Iterator iterator = ListenerRegistry2.listenerIterator();
        while (iterator.hasNext()) {
            SongEventListener listener = (SongEventListener) iterator.next();
            listener.onSongEditRequested((MusicItem) SongRepository.onlineSongs.get(position));
        }

        if (getHostActivity() instanceof CameraActivity) {
            HostActivity activity = getHostActivity();
            Strings.a("", "");
            ((CameraActivity) activity).applyPreviewSong((MusicItem) SongRepository.onlineSongs.get(position));
        }

    }

    /**
     * Downloads baseUrl plus the entry's url into the music directory under the song name, using
     * the name as the tag that the download callbacks match against.
     */
    @Override
    public final void onSongDownload(int i) {
        if (!AppHelper.isNetworkAvailable(getActivity())) {
            ToastHelper.show(R.string.network_unavailable);
            return;
        }

        DownloadRequest task = new DownloadRequest(StringHelper.concat(FontResources.baseUrl, ((MusicItem) SongRepository.onlineSongs.get(i)).url), AppState.getMusicDir() + "/" + ((MusicItem) SongRepository.onlineSongs.get(i)).name, ((MusicItem) SongRepository.onlineSongs.get(i)).name, false);
        String str = ((MusicItem) SongRepository.onlineSongs.get(i)).name;
        // Recorded before the download starts so onDownloadSuccess can tell this request from
        // others; clicking twice adds the name twice.
        this.pendingDownloads.add(str);
        DownloadManager.getInstance().download(task, ((MusicItem) SongRepository.onlineSongs.get(i)).name);
    }

    /**
     * Flips the collected flag, stores it with PlaybackSettings.setTimestamp keyed by song id,
     * redraws the row, shows the matching toast and sends onSongRefreshed to all listeners.
     */
    @Override
    public final void onToggleCollect(int position) {
        ((MusicItem) SongRepository.onlineSongs.get(position)).collected = !((MusicItem) SongRepository.onlineSongs.get(position)).collected;
        PlaybackSettings.setTimestamp(((MusicItem) SongRepository.onlineSongs.get(position)).id, ((MusicItem) SongRepository.onlineSongs.get(position)).collected);
        MusicEditAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        ToastHelper.show(((MusicItem) SongRepository.onlineSongs.get(position)).collected ? R.string.collect_success : R.string.cancel_collect_success);
        Object holder = EventBus2.holder;
        Iterator it = ListenerRegistry2.listenerIterator();
        while (it.hasNext()){
            SongEventListener listener = (SongEventListener)it.next();
            listener.onSongRefreshed((MusicItem) SongRepository.onlineSongs.get(position));
        }
    }

    @Override
    public final void onSongEditRequested(MusicItem song) {
        // Pauses the parent when any component asks to edit a song, matching what onSongUse does
        // here.
        Intrinsics.checkNotNullParameter(song, "song");
        Fragment parentFragment = getParentFragment();
        Strings.a("", "");
        ((MusicOnlineFragment) parentFragment).isPaused = true;
    }

    @Override
    public final void onDestroyView() {
        // Drops the key-0 registration that onViewCreated and onResume make in the parent, then
        // unregisters listeners and stops the adapter's timer before the view goes away.
        Fragment parentFragment = getParentFragment();

        if(parentFragment instanceof MusicOnlineFragment)
        {
            MusicOnlineFragment onlineFragment = (MusicOnlineFragment) parentFragment;
            onlineFragment.fragmentMap.remove(Integer.valueOf(0));
        }

        // Remove download listener
        DownloadManager.getInstance().removeListener(this);
        EventBus2.getInstance().listeners.remove(this);
        MusicEditAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.cancelPlayingTimer();
        }

        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        bundle.putParcelable(Strings.a("", ""), this.selectedSong);
        bundle.putLong(Strings.a("", ""), this.sourceId);
        bundle.putInt(Strings.a("", ""), this.selectedPosition);
        bundle.putInt(Strings.a("", ""), this.clickedPosition);
        bundle.putLong(Strings.a("", ""), this.scrollTargetId);
        super.onSaveInstanceState(bundle);

    }

    /**
     * Acts only on entries left in download state 1. An existing local file means done (2); a
     * download the manager no longer runs, or one that timed out, is reset to 0, a timed-out entry
     * is cleared, and the download is restarted. Example: state 1, no file, still downloading, no
     * timeout → nothing changes.
     */
    public final void resumeDownloadIfNeeded(MusicItem song) {
        // Download state: 0 = none, 1 = downloading, 2 = downloaded
        int state = song.downloadState;
        String name = song.name;
        if (state == 1) {
            if (AudioFileUtils.fileExists(song.localPath)) {
                song.downloadState = 2;
                return;
            }

            boolean downloading = DownloadManager.getInstance().isDownloading(name);
            boolean timeout = DownloadManager.getInstance().isTimeout(name);

            if (!downloading || timeout) {
                song.downloadState = 0;
                Logger4.debug(getScreenName(), "Reset download state for " + name + ", isDownloading: " + downloading + ", isTimeout: " + timeout);
                if (timeout) {
                    DownloadManager.getInstance().clearDownload(name);
                    Logger4.debug(getScreenName(), "Download timeout detected for " + name + ", cleaning up");
                }

                DownloadRequest task = new DownloadRequest(StringHelper.concat(FontResources.baseUrl, song.url), AppState.getMusicDir() + "/" + name, name, false);
                // Added to pendingDownloads like a user download, so its success also auto-selects
                // the song.
                this.pendingDownloads.add(name);
                DownloadManager.getInstance().download(task, name);
            }
        }
    }

    /**
     * Shows the empty view exactly when the shared list has no entries.
     */
    public final void updateEmptyView() {
        if (SongRepository.onlineSongs.isEmpty()) {
            ((FragmentOnlineChlidBinding) getBinding()).empty.setVisibility(View.VISIBLE);
        } else {
            ((FragmentOnlineChlidBinding) getBinding()).empty.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        View view = getView();
        if (view != null) {
            // Re-registers under key 0 by posting to the view's queue, so it runs after onResume
            // returns and only when a view and a MusicOnlineFragment parent exist.
            if (getParentFragment() instanceof MusicOnlineFragment) {
                MusicOnlineFragment parent = (MusicOnlineFragment) getParentFragment();
                view.post(() -> parent.putFragment(0, this));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            this.selectedSong = (MusicItem) bundle.getParcelable(Strings.a("", ""));
            this.sourceId = bundle.getLong(Strings.a("", ""));
            this.selectedPosition = bundle.getInt(Strings.a("", ""));
            this.clickedPosition = bundle.getInt(Strings.a("", ""));
            this.scrollTargetId = bundle.getLong(Strings.a("", ""));
        }
        // Arguments are read after the saved state, so their values replace it: saved target 5 and
        // argument 9 give 9. A missing key reads as 0.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            long scrollTargetId = arguments.getLong(Strings.a("", ""));
            this.scrollTargetId = scrollTargetId;
            this.sourceId = arguments.getLong(Strings.a("", ""));
        }

        Context context = getContext();
        if (context != null) {
            this.layoutManager = new LinearLayoutManager(context);
            LinearLayoutManager layoutManager = this.layoutManager;
            if (layoutManager != null) {
                layoutManager.setOrientation(RecyclerView.VERTICAL);
            }
            RecyclerView recyclerView = ((FragmentOnlineChlidBinding) getBinding()).rvOnline;
            LinearLayoutManager layoutManager2 = this.layoutManager;
            recyclerView.setLayoutManager(layoutManager2);
            ((FragmentOnlineChlidBinding) getBinding()).rvOnline.setItemAnimator(null);
            long sourceId = this.sourceId;
            MusicEditAdapter musicAdapter = new MusicEditAdapter(context, sourceId, SongRepository.onlineSongs);
            this.adapter = musicAdapter;
            ((FragmentOnlineChlidBinding) getBinding()).rvOnline.setAdapter(musicAdapter);
            MusicEditAdapter adapter = this.adapter;
            if (adapter != null) {
                // helper links the adapter back to this fragment, which implements
                // SongChangeListener.
                adapter.helper = this;
            }
        }

        DownloadManager.getInstance().addListener(this);

        Object holder = EventBus2.holder;
        EventBus2.Holder.getInstance().register(this);

        refreshList();

        // A target id of 0 means none, and position 0 is already at the top, so both cases skip
        // the scroll.
        if (this.scrollTargetId != 0 && this.playingPosition > 0) {
            LinearLayoutManager layoutManager3 = this.layoutManager;
            if (layoutManager3 != null) {
                layoutManager3.scrollToPositionWithOffset(this.playingPosition, 0);
            }
        }

        Fragment parentFragment = getParentFragment();

        if (parentFragment instanceof MusicOnlineFragment) {
            MusicOnlineFragment onlineFragment = (MusicOnlineFragment) parentFragment;
            // Registers this fragment in the parent's fragment map under key 0, the same key
            // onDestroyView removes.
            onlineFragment.putFragment(0, this);

        }
    }

    @Override
    public final String getScreenName() {
        // Used as the log tag throughout this fragment.
        return Strings.a("", "");
    }

    @Override
    public final ViewBinding createBinding() {
        FragmentOnlineChlidBinding binding = FragmentOnlineChlidBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, Strings.a("", ""));
        return binding;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // refreshList casts getViewModel() to MusicOnlineModel, which holds because this creates
        // one.
        return new MusicOnlineModel();
    }
}
