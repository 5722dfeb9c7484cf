/*
 * Shows the SongRepository songs whose collected flag is set in a vertical RecyclerView. It keeps
 * each song's state value (0, 1 or 2) in step with the shared repository lists and with events
 * from the event bus. onViewCreated restores saved fields, builds the adapter over the songs list,
 * registers with EventBus2 and with the parent MusicOnlineFragment under key 2, then fills the
 * list; onDestroyView undoes both registrations. Clicks, play toggles and collect toggles change
 * local and repository state, notify a CameraActivity host when there is one, and broadcast to bus
 * listeners, whose events come back through the SongEventListener callbacks.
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

import com.video.timewarp.MyApp;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentMusicCollectBinding;
import com.video.timewarp.utils.EditMusicSpectrumBar;

import java.util.ArrayList;
import java.util.Iterator;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class MusicCollectFragment extends BindingFragment implements SongChangeListener, SongEventListener {
    public MusicEditAdapter adapter;
    /**
     * Handed to the adapter at construction and, being final, never replaced; it is cleared and
     * refilled in place, and refreshSongList only appends, so callers clear it first.
     */
    public final ArrayList songs = new ArrayList();
    public long playlistId;
    public long targetSongId;
    /**
     * Index of the song last seen at state 1, or -1 before any; set by refreshSongList,
     * syncSongsWith and onItemClick and saved across recreation.
     */
    public int playingIndex = -1;
    /**
     * Index of the last song at state 1 found by refreshSongList; onViewCreated scrolls there when
     * a target song id was given.
     */
    public int scrollPosition;
    public MusicItem selectedSong;
    /**
     * Index last passed to onSongUse, or -1; onItemClick ignores clicks on this index unless that
     * song's state is 0.
     */
    public int selectedIndex = -1;
    public LinearLayoutManager layoutManager;

    @Override
    public final String getScreenName() {
        return Strings.get("", "");
    }

    @Override
    public final void onPageScrolled(int i) {
        Integer num;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager != null) {
            num = Integer.valueOf(linearLayoutManager.findLastVisibleItemPosition());
        } else {
            num = null;
        }
        Logger4.log(getScreenName(), "lastItemPosition=" + num + ",position=" + i);
        if (PlaybackSettings.isNightMode() && num != null && num.intValue() == i) {
            ArrayList arrayList = this.songs;
            if (arrayList.size() > num.intValue()) {
                // Example: with 10 songs and last visible position 4, size 10 is not 5, so
                // position 5 is scrolled to the top; with 5 songs, 4 is the last index and
                // scrollToPosition(4) is used since no row follows it.
                if (arrayList.size() == num.intValue() + 1) {
                    ((FragmentMusicCollectBinding) getBinding()).rvCollect.scrollToPosition(num);
                } else {
                    LinearLayoutManager linearLayoutManager2 = this.layoutManager;
                    if (linearLayoutManager2 != null) {
                        linearLayoutManager2.scrollToPositionWithOffset(num.intValue() + 1, 0);
                    }
                }
            } else {
                // Reached when the list holds no more items than the last visible position.
                LinearLayoutManager linearLayoutManager3 = this.layoutManager;
                if (linearLayoutManager3 != null) {
                    linearLayoutManager3.scrollToPositionWithOffset(num.intValue(), 0);
                }
            }
            // Wait for the scroll to settle before anchoring the popup
            MainHandler.MAIN_HANDLER.postDelayed(() -> showPopupForItem(i), 100L);
            return;
        }
        showPopupForItem(i);
    }

    @Override
    public final void onSongDeselected(MusicItem musicItem) {
        Intrinsics.checkNotNullParameter(musicItem, "song");
        Fragment parentFragment = getParentFragment();
        // Throws when there is no parent, and the cast fails unless the parent is a
        // MusicOnlineFragment.
        Intrinsics.checkNotNull(parentFragment, Strings.get("", ""));
        ((MusicOnlineFragment) parentFragment).isPaused = true;
    }

    @Override
    public final void onSongPlayed(MusicItem musicItem) {
        Intrinsics.checkNotNullParameter(musicItem, "song");
        syncSongsWith(musicItem);
    }

    @Override
    public final void onSongProgress(MusicItem musicItem, float f) {
        // States are synced first; then the playing holder's spectrum bar is told whether this
        // fragment is visible and given progress f, each step skipped when the adapter, holder or
        // bar is null.
        syncSongsWith(musicItem);
        MusicEditAdapter musicEditAdapter = this.adapter;
        if (musicEditAdapter != null) {
            SongViewHolder holder = musicEditAdapter.playingHolder;
            if (holder != null) {
                EditMusicSpectrumBar spectrumBar = holder.spectrumBar;
                if (spectrumBar != null) {
                    spectrumBar.setCurrentView(isVisible());
                }
            }
        }
        MusicEditAdapter musicEditAdapter2 = this.adapter;
        if (musicEditAdapter2 != null) {
            SongViewHolder holder2 = musicEditAdapter2.playingHolder;
            if (holder2 != null) {
                holder2.updateSpectrum(musicItem, f);
            }
        }
    }

    @Override
    public final void onSongReleased(MusicItem musicItem) {
        Intrinsics.checkNotNullParameter(musicItem, "song");
        syncSongsWith(musicItem);
    }

    @Override
    public final void onSongRemoved(MusicItem musicItem) {
        Intrinsics.checkNotNullParameter(musicItem, "song");
        // The list is rebuilt from the repository's collected songs rather than removing the one
        // item.
        this.songs.clear();
        refreshSongList();
    }

    @Override
    public final void onSongStarted(MusicItem musicItem) {
        Intrinsics.checkNotNullParameter(musicItem, "song");
    }

    @Override
    public final void onSongStateChanged(MusicItem musicItem, int i) {
        Intrinsics.checkNotNullParameter(musicItem, "song");
        // Events with code 2, which onSongToggle broadcasts, are ignored; otherwise each song with
        // the same id takes the event's state and its row is redrawn.
        if (i != 2) {
            ArrayList arrayList = this.songs;
            for (Object next : arrayList) {
                MusicItem musicItem2 = (MusicItem) next;
                if (musicItem2.id == musicItem.id) {
                    musicItem2.state = musicItem.state;
                    MusicEditAdapter musicEditAdapter2 = this.adapter;
                    if (musicEditAdapter2 != null) {
                        musicEditAdapter2.notifyItemChanged(arrayList.indexOf(musicItem2));
                    }
                }
            }
        }
    }

    @Override
    public final void onSongUpdated(MusicItem musicItem) {
        Intrinsics.checkNotNullParameter(musicItem, "song");
        syncSongsWith(musicItem);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Saved state is read first and arguments after, so argument values for targetSongId and
        // playlistId win over restored ones.
        if (bundle != null) {
            this.selectedSong = (MusicItem) bundle.getParcelable(Strings.get("", ""));
            this.playlistId = bundle.getLong(Strings.get("", ""));
            this.playingIndex = bundle.getInt(Strings.get("", ""));
            this.selectedIndex = bundle.getInt(Strings.get("", ""));
            this.targetSongId = bundle.getLong(Strings.get("", ""));
        }
        MusicOnlineFragment musicOnlineFragment = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.targetSongId = arguments.getLong(Strings.get("", ""));
            this.playlistId = arguments.getLong(Strings.get("", ""));
        }
        Context context = getContext();
        // Without a context no layout manager or adapter is made; the other methods null-check
        // both.
        if (context != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            this.layoutManager = linearLayoutManager;
            // 1 is LinearLayoutManager.VERTICAL.
            linearLayoutManager.setOrientation(1);
            ((FragmentMusicCollectBinding) getBinding()).rvCollect.setLayoutManager(this.layoutManager);
            ((FragmentMusicCollectBinding) getBinding()).rvCollect.setItemAnimator(null);
            MusicEditAdapter musicEditAdapter = new MusicEditAdapter(context, this.playlistId, this.songs);
            this.adapter = musicEditAdapter;
            ((FragmentMusicCollectBinding) getBinding()).rvCollect.setAdapter(musicEditAdapter);
            MusicEditAdapter musicEditAdapter2 = this.adapter;
            if (musicEditAdapter2 != null) {
                musicEditAdapter2.helper = this;
            }
        }
        Object bus = EventBus2.bus;
        // Registered before the list is filled; onDestroyView removes this listener again.
        EventBus2.EventBusHolder.getInstance().register(this);
        this.songs.clear();
        refreshSongList();
        // scrollPosition comes from the refreshSongList call just above; 0 is skipped since the
        // list already starts there.
        if (this.targetSongId != 0 && this.scrollPosition > 0) {
            LinearLayoutManager linearLayoutManager2 = this.layoutManager;
            if (linearLayoutManager2 != null) {
                linearLayoutManager2.scrollToPositionWithOffset(this.scrollPosition, 0);
            }
        }
        Fragment parentFragment = getParentFragment();
        // Null when the parent is not a MusicOnlineFragment, so registration under key 2 is
        // skipped.
        MusicOnlineFragment musicOnlineFragment2 = parentFragment instanceof MusicOnlineFragment ? (MusicOnlineFragment) parentFragment : musicOnlineFragment;
        if (musicOnlineFragment2 != null) {
            musicOnlineFragment2.putFragment(2, this);
        }
    }

    @Override
    public final void onDestroyView() {
        // Undoes what onViewCreated set up: the parent's key 2 entry, the bus listener, then the
        // adapter's playing timer, all before super.onDestroyView.
        Fragment parentFragment = getParentFragment();
        MusicOnlineFragment musicOnlineFragment;
        if (parentFragment instanceof MusicOnlineFragment) {
            musicOnlineFragment = (MusicOnlineFragment) parentFragment;
        } else {
            musicOnlineFragment = null;
        }
        if (musicOnlineFragment != null) {
            musicOnlineFragment.fragmentMap.remove(Integer.valueOf(2));
        }
        Object bus = EventBus2.bus;
        EventBus2.EventBusHolder.getInstance().listeners.remove(this);
        MusicEditAdapter musicEditAdapter = this.adapter;
        if (musicEditAdapter != null) {
            musicEditAdapter.cancelPlayingTimer();
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        View view = getView();
        if (view != null) {
            if (getParentFragment() instanceof MusicOnlineFragment) {
                MusicOnlineFragment parent = (MusicOnlineFragment) getParentFragment();
                // Posted to the view so the parent registration runs after the current main-thread
                // message.
                view.post(() -> parent.putFragment(2, this));
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        // Saves the same five fields that onViewCreated reads back from the saved bundle.
        bundle.putParcelable(Strings.get("", ""), this.selectedSong);
        bundle.putLong(Strings.get("", ""), this.playlistId);
        bundle.putInt(Strings.get("", ""), this.playingIndex);
        bundle.putInt(Strings.get("", ""), this.selectedIndex);
        bundle.putLong(Strings.get("", ""), this.targetSongId);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onSongUse(int i) {
        // Marks song i as chosen: pauses the parent, records index and song, copies its play range
        // into its used range, sends onSongDeselected to each bus listener and, for a
        // CameraActivity host, sets buffer size 0 and limit 2 before applying the song to the
        // preview.
        Analytics.logEvent(FbEvent.SelectMusicClick, "Use" + ((MusicItem) this.songs.get(i)).title);
        Fragment parentFragment = getParentFragment();
        Intrinsics.checkNotNull(parentFragment, Strings.get("", ""));
        ((MusicOnlineFragment) parentFragment).isPaused = true;
        this.selectedIndex = i;
        ArrayList arrayList = this.songs;
        MusicItem musicItem = (MusicItem) arrayList.get(i);
        this.selectedSong = musicItem;
        if (musicItem != null) {
            musicItem.usedStart = musicItem.playStart;
        }
        if (musicItem != null) {
            musicItem.usedEnd = musicItem.playEnd;
        }
        Object bus = EventBus2.bus;
        Iterator it = EventBusListeners.iterator();
        while (it.hasNext()) {
            ((SongEventListener) it.next()).onSongDeselected((MusicItem) arrayList.get(i));
        }
        if (getListener() instanceof CameraActivity) {
            PlaybackSettings.setBufferSize(0);
            PlaybackSettings.setBufferLimit(2);
            HostActivity listener = getListener();
            Strings.get("", "");
            ((CameraActivity) listener).applyPreviewSong((MusicItem) arrayList.get(i));
        }
    }

    @Override
    public final void onItemClick(int i) {
        // Example: with selectedIndex 3, clicking row 3 at state 1 does nothing, while clicking
        // row 3 at state 0, or any other row, records playingIndex; only a state 0 song goes on to
        // start.
        if (i != this.selectedIndex || ((MusicItem) this.songs.get(i)).state == 0) {
            this.playingIndex = i;
            ArrayList arrayList = this.songs;
            if (((MusicItem) arrayList.get(i)).state == 0) {
                Analytics.logEvent(FbEvent.SelectMusicClick, ((MusicItem) arrayList.get(i)).title);
                Fragment parentFragment = getParentFragment();
                Intrinsics.checkNotNull(parentFragment, Strings.get("", ""));
                MusicOnlineFragment musicOnlineFragment = (MusicOnlineFragment) parentFragment;
                // Setting hasLoaded stops refreshSongList from later moving the target song to
                // state 1.
                musicOnlineFragment.isPaused = false;
                musicOnlineFragment.hasLoaded = true;
                ((MusicItem) arrayList.get(i)).state = 1;
                // In the repository only songs with this id end at state 1; every other song and
                // every recent song is reset to 0.
                ArrayList arrayList2 = SongRepository.songs;
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    MusicItem musicItem = (MusicItem) it.next();
                    musicItem.state = musicItem.id == ((MusicItem) arrayList.get(i)).id ? 1 : 0;
                }
                ArrayList arrayList3 = SongRepository.recentSongs;
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    ((MusicItem) it2.next()).state = 0;
                }
                if (getListener() instanceof CameraActivity) {
                    HostActivity listener = getListener();
                    Strings.get("", "");
                    ((CameraActivity) listener).selectPreviewSong((MusicItem) arrayList.get(i));
                }
                MusicEditAdapter musicEditAdapter = this.adapter;
                if (musicEditAdapter != null) {
                    musicEditAdapter.notifyDataSetChanged();
                }
                Object bus = EventBus2.bus;
                // Each bus listener gets onSongStarted only after local and repository state are
                // set.
                Iterator it3 = EventBusListeners.iterator();
                while (it3.hasNext()) {
                    ((SongEventListener) it3.next()).onSongStarted((MusicItem) arrayList.get(i));
                }
            }
        }
    }

    @Override
    public final void onSongDownload(int i) {
    }

    @Override
    public final void onQueryChanged(String str) {
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    @Override
    public final ViewBinding createBinding() {
        FragmentMusicCollectBinding inflate = FragmentMusicCollectBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, Strings.get("", ""));
        return inflate;
    }

    public final void refreshSongList() {
        // Appends, without clearing, each repository song whose collected flag is set, in
        // repository order. The song whose id equals targetSongId moves from state 0 to 1 only
        // while the parent's hasLoaded is false, and reaching it throws if there is no parent.
        ArrayList arrayList = SongRepository.songs;
        ArrayList arrayList2 = this.songs;
        for (Object next : arrayList) {
            MusicItem musicItem = (MusicItem) next;
            if (musicItem.id == this.targetSongId) {
                Fragment parentFragment = getParentFragment();
                Intrinsics.checkNotNull(parentFragment, Strings.get("", ""));
                MusicOnlineFragment musicOnlineFragment = (MusicOnlineFragment) parentFragment;
                if (musicItem.state == 0 && !musicOnlineFragment.hasLoaded) {
                    musicItem.state = 1;
                }
            }
            if (musicItem.collected) {
                arrayList2.add(musicItem);
            }
            MusicEditAdapter musicEditAdapter = this.adapter;
            if (musicEditAdapter != null) {
                musicEditAdapter.notifyDataSetChanged();
            }
        }
        // The last song at state 1 wins: states 0,1,0,1 give playingIndex and scrollPosition 3;
        // with none at 1 both keep their old values.
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            MusicItem musicItem2 = (MusicItem) it.next();
            if (musicItem2.state == 1) {
                this.playingIndex = arrayList2.indexOf(musicItem2);
                this.scrollPosition = arrayList2.indexOf(musicItem2);
            }
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the empty view shows only for an empty list.
        if (arrayList2.isEmpty()) {
            ((FragmentMusicCollectBinding) getBinding()).empty.setVisibility(0);
        } else {
            ((FragmentMusicCollectBinding) getBinding()).empty.setVisibility(8);
        }
    }

    public final void syncSongsWith(MusicItem musicItem) {
        // Copies state and play range from the event song to each local song with the same id and
        // resets all others to 0, so only a match can reach state 1 and set playingIndex;
        // otherwise playingIndex is unchanged.
        ArrayList arrayList = this.songs;
        for (Object next : arrayList) {
            MusicItem item = (MusicItem) next;
            if (item.id == musicItem.id) {
                item.state = musicItem.state;
                item.playStart = musicItem.playStart;
                item.playEnd = musicItem.playEnd;
            } else {
                item.state = 0;
            }
            if (item.state == 1) {
                this.playingIndex = arrayList.indexOf(item);
            }
        }
        MusicEditAdapter musicEditAdapter = this.adapter;
        if (musicEditAdapter != null) {
            musicEditAdapter.notifyDataSetChanged();
        }
    }

    public final void showPopupForItem(int i) {
        // Needs a visible, added fragment, a SongViewHolder at position i (the lookup returns null
        // for a row not laid out), a MusicOnlineFragment parent and a MusicSelectFragment above
        // that; if any is absent nothing is shown.
        if (isVisible() && isAdded()) {
            RecyclerView.ViewHolder viewHolder = ((FragmentMusicCollectBinding) getBinding()).rvCollect.findViewHolderForAdapterPosition(i);
            if (viewHolder != null && (viewHolder instanceof SongViewHolder) && (getParentFragment() instanceof MusicOnlineFragment)) {
                Fragment parentFragment = getParentFragment();
                Intrinsics.checkNotNull(parentFragment, Strings.get("", ""));
                MusicOnlineFragment musicOnlineFragment = (MusicOnlineFragment) parentFragment;
                if (musicOnlineFragment.getParentFragment() instanceof MusicSelectFragment) {
                    Fragment parentFragment2 = musicOnlineFragment.getParentFragment();
                    Intrinsics.checkNotNull(parentFragment2, Strings.get("", ""));
                    MusicSelectFragment musicSelectFragment = (MusicSelectFragment) parentFragment2;
                    // Filled with the row's x and y screen coordinates, which showRangeTip
                    // receives with the song and its index.
                    int[] iArr = new int[2];
                    ((SongViewHolder) viewHolder).musicLayout.getLocationOnScreen(iArr);
                    musicSelectFragment.showRangeTip((MusicItem) this.songs.get(i), i, iArr);
                }
            }
        }
    }

    @Override
    public final void showSongInfo(int i) {
        // The song's title, artist and cover URL become the dialog's arguments, and the dialog is
        // shown in the child fragment manager tagged with its class name.
        MusicItem musicItem = (MusicItem) this.songs.get(i);
        SongInfoDialog songInfoDialog = new SongInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putString(Strings.get("", ""), musicItem.title);
        bundle.putString(Strings.get("", ""), musicItem.artist);
        bundle.putString(Strings.get("", ""), musicItem.coverUrl);
        songInfoDialog.setArguments(bundle);
        FragmentManager childFragmentManager = getChildFragmentManager();
        songInfoDialog.show(childFragmentManager, SongInfoDialog.class.getName());
    }

    @Override
    public final void onToggleCollect(int i) {
        ArrayList arrayList2 = this.songs;
        // Captured before any removal so the final broadcast still has the song after it leaves
        // the list.
        MusicItem musicItem2 = (MusicItem) arrayList2.get(i);
        MusicItem musicItem3 = (MusicItem) arrayList2.get(i);
        // The flipped flag is persisted with the song id through PlaybackSettings and copied to
        // each repository song with the same id.
        musicItem3.collected = !((MusicItem) arrayList2.get(i)).collected;
        PlaybackSettings.setTimestamp(((MusicItem) arrayList2.get(i)).id, ((MusicItem) arrayList2.get(i)).collected);
        Iterator it = SongRepository.songs.iterator();
        while (it.hasNext()) {
            MusicItem musicItem4 = (MusicItem) it.next();
            if (musicItem4.id == ((MusicItem) arrayList2.get(i)).id) {
                musicItem4.collected = ((MusicItem) arrayList2.get(i)).collected;
            }
        }
        ToastHelper.show(((MusicItem) arrayList2.get(i)).collected ? R.string.collect_success : R.string.cancel_collect_success);
        // An uncollected song leaves this list; unstarring index 1 of 5 leaves 4, and rows 1 to 3
        // (4 - 1 = 3 items) are rebound.
        if (!((MusicItem) arrayList2.get(i)).collected) {
            arrayList2.remove(arrayList2.get(i));
        }
        MusicEditAdapter musicEditAdapter = this.adapter;
        if (musicEditAdapter != null) {
            musicEditAdapter.notifyItemRemoved(i);
        }
        MusicEditAdapter musicEditAdapter2 = this.adapter;
        if (musicEditAdapter2 != null) {
            musicEditAdapter2.notifyItemRangeChanged(i, arrayList2.size() - i);
        }
        Object bus = EventBus2.bus;
        // Each bus listener is told of the removal; this class's own onSongRemoved rebuilds its
        // list from the repository.
        Iterator it2 = EventBusListeners.iterator();
        while (it2.hasNext()) {
            ((SongEventListener) it2.next()).onSongRemoved(musicItem2);
        }
    }

    @Override
    public final void onSongToggle(int i) {
        // A CameraActivity host is told first, while the song still has its old state.
        boolean isCameraHost = getListener() instanceof CameraActivity;
        ArrayList arrayList2 = this.songs;
        if (isCameraHost) {
            HostActivity listener = getListener();
            Strings.get("", "");
            ((CameraActivity) listener).togglePreviewSong((MusicItem) arrayList2.get(i));
        }
        // State 2 becomes 1 and any other state, 0 included, becomes 2.
        if (((MusicItem) arrayList2.get(i)).state == 2) {
            ((MusicItem) arrayList2.get(i)).state = 1;
        } else {
            ((MusicItem) arrayList2.get(i)).state = 2;
        }
        // Repository songs with the same id take the new state before the row is redrawn.
        for (Object next : SongRepository.songs) {
            MusicItem musicItem2 = (MusicItem) next;
            if (musicItem2.id == ((MusicItem) arrayList2.get(i)).id) {
                musicItem2.state = ((MusicItem) arrayList2.get(i)).state;
            }
        }
        MusicEditAdapter musicEditAdapter = this.adapter;
        if (musicEditAdapter != null) {
            musicEditAdapter.notifyItemChanged(i);
        }
        Object bus = EventBus2.bus;
        // Broadcast with code 2, the one code that this class's onSongStateChanged ignores.
        Iterator it = EventBusListeners.iterator();
        while (it.hasNext()) {
            ((SongEventListener) it.next()).onSongStateChanged((MusicItem) arrayList2.get(i), 2);
        }
    }
}
