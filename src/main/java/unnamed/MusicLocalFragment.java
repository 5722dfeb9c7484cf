/*
 * Lists local songs for picking and previewing, keeping each MusicItem.state in step with
 * SongRepository and the camera screen. onViewCreated reads the target song from the arguments and
 * registers with EventBus2. It then either builds the ItemHolder adapter from
 * SongRepository.localSongs at once, or calls SongRepository.load(this), after which
 * onMusicScanStarted and onMusicLoaded build it. The adapter reports taps through itemListener,
 * whose handlers rewrite states, refresh rows and forward the song to CameraActivity and to
 * registered SongEventListeners. onDestroyView unregisters and cancels row timers, and unless the
 * last recorded action was a play, it resets the states and restores the target song.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.MyApp;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.databinding.FragmentMusicLocalBinding;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MusicLocalFragment extends BindingFragment implements MusicScanListener, View.OnClickListener, SongEventListener {
    /**
     * Created when songs are first shown, in onViewCreated or onMusicLoaded, and null until then,
     * so every use checks for null.
     */
    public ItemHolder adapter;
    public LoadingDialogFragment dialog;
    /**
     * True when the arguments carry a nonzero song id; it is passed to seekToSongPosition on
     * teardown.
     */
    public boolean isTargetSet;
    public LinearLayoutManager layoutManager;
    /**
     * Id of the song to highlight, taken from the arguments. It is 0 when none is given, because
     * getLong returns 0 for a missing key.
     */
    public long songId;
    /**
     * Index of songId in SongRepository.localSongs. It is found only when the repository was
     * already loaded in onViewCreated, and it is used to scroll there.
     */
    public int targetIndex;
    /**
     * Set by a play (onItemPlay, onSongPlayed) and cleared by a selection. While it is false,
     * onDestroyView restores the target song.
     */
    public boolean userChanged;
    /**
     * Row that refreshItem could not redraw yet; onResume applies it and clears it once an adapter
     * exists.
     */
    public Integer pendingPosition;
    public long sourceId;
    /**
     * The fragment's own list, holding the same MusicItem objects as SongRepository.localSongs, so
     * a state change made through either list is seen in both. Positions passed by the adapter
     * index this list.
     */
    public final ArrayList songs = new ArrayList();
    /**
     * Handlers the adapter calls with a position in songs. Each one reads songs.get(i), so i must
     * be in range.
     */
    public final ItemCallback itemListener = new ItemCallback() {
        @Override
        public final void onScrollToItem(final int i) {
            final MusicLocalFragment musicLocalFragment = MusicLocalFragment.this;
            ArrayList arrayList = musicLocalFragment.songs;
            LinearLayoutManager linearLayoutManager = musicLocalFragment.layoutManager;
            // Null when there is no layout manager. findLastVisibleItemPosition returns -1 when
            // nothing is laid out, and -1 never equals a valid position.
            Integer lastVisible = linearLayoutManager != null ? Integer.valueOf(linearLayoutManager.findLastVisibleItemPosition()) : null;
            Logger.log(musicLocalFragment.getScreenName(), "lastItemPosition=" + lastVisible + ",position=" + i);
            // Unless night mode is on and the tapped row is the last visible one, the tip is shown
            // at once at the row's current place.
            if (!PlaybackSettings.isNightMode() || lastVisible == null || lastVisible.intValue() != i) {
                MusicLocalFragment.notifyParentItemPosition(musicLocalFragment, i);
                return;
            }
            // The item is the last visible one: scroll it into view before the parent shows its tip
            if (arrayList.size() <= lastVisible.intValue()) {
                LinearLayoutManager linearLayoutManager2 = musicLocalFragment.layoutManager;
                if (linearLayoutManager2 != null) {
                    linearLayoutManager2.scrollToPositionWithOffset(lastVisible.intValue(), 0);
                }
            } else if (arrayList.size() == lastVisible.intValue() + 1) {
                ((FragmentMusicLocalBinding) musicLocalFragment.getBinding()).rvMusicLocal.scrollToPosition(lastVisible);
            } else {
                LinearLayoutManager linearLayoutManager3 = musicLocalFragment.layoutManager;
                if (linearLayoutManager3 != null) {
                    linearLayoutManager3.scrollToPositionWithOffset(lastVisible.intValue() + 1, 0);
                }
            }
            // The 100 ms delay lets the scroll be laid out before notifyParentItemPosition looks
            // up the holder and reads its screen location.
            MainHandler.MAIN_HANDLER.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    MusicLocalFragment.notifyParentItemPosition(MusicLocalFragment.this, i);
                }
            }, 100L);
        }

        @Override
        public final void onItemToggled(int i) {
            final MusicLocalFragment musicLocalFragment = MusicLocalFragment.this;
            ArrayList arrayList = musicLocalFragment.songs;
            if (musicLocalFragment.getHostActivity() instanceof CameraActivity) {
                HostActivity hostActivity = musicLocalFragment.getHostActivity();
                Platform.decode("", "");
                ((CameraActivity) hostActivity).togglePreviewSong((MusicItem) arrayList.get(i));
            }
            // Flips the tapped item between states 2 and 1, with any other state going to 2, and
            // moves every other local song in the old state to the new one. For example, toggling
            // an item in state 2 while two others are also in 2 leaves all three in 1.
            int state = ((MusicItem) arrayList.get(i)).state;
            if (state == 2) {
                ((MusicItem) arrayList.get(i)).state = 1;
                ArrayList arrayList2 = SongRepository.localSongs;
                int size = arrayList2.size();
                for (int index = 0; index < size; index++) {
                    MusicItem musicItem2 = (MusicItem) arrayList2.get(index);
                    if (musicItem2.state == 2 && musicItem2.id != ((MusicItem) arrayList.get(i)).id) {
                        musicItem2.state = 1;
                    }
                }
            } else {
                ((MusicItem) arrayList.get(i)).state = 2;
                ArrayList arrayList3 = SongRepository.localSongs;
                int size2 = arrayList3.size();
                for (int index = 0; index < size2; index++) {
                    MusicItem musicItem3 = (MusicItem) arrayList3.get(index);
                    if (musicItem3.state == 1 && musicItem3.id != ((MusicItem) arrayList.get(i)).id) {
                        musicItem3.state = 2;
                    }
                }
            }
            // Only row i is notified here, even when other items changed state in the loop above.
            RecyclerView.Adapter currentAdapter = musicLocalFragment.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyItemChanged(i);
            }
        }

        @Override
        public final void onItemPlay(int i) {
            MusicLocalFragment musicLocalFragment = MusicLocalFragment.this;
            // Marks a user play. onDestroyView then skips restoring the target song, and
            // onItemSelected ignores this row while its state is nonzero.
            musicLocalFragment.userChanged = true;
            musicLocalFragment.longPressedPosition = i;
            ArrayList arrayList = musicLocalFragment.songs;
            MusicItem musicItem = (MusicItem) arrayList.get(i);
            if (musicItem != null) {
                // Copies the item's play window into its used window before any listener sees the
                // item.
                musicItem.usedStart = musicItem.playStart;
            }
            if (musicItem != null) {
                musicItem.usedEnd = musicItem.playEnd;
            }
            ArrayList arrayList2 = SongRepository.localSongs;
            int size = arrayList2.size();
            // Afterwards, only songs with the played id are in state 1; every other local song is
            // in 0.
            for (int index = 0; index < size; index++) {
                MusicItem musicItem2 = (MusicItem) arrayList2.get(index);
                if (musicItem2.id != ((MusicItem) arrayList.get(i)).id) {
                    musicItem2.state = 0;
                } else {
                    musicItem2.state = 1;
                }
            }
            Object lock = EventBus2.lock;
            // Listeners are notified after the states are rewritten, so they see the new states.
            Iterator it = ListenerRegistry2.listenerIterator();
            while (it.hasNext()) {
                ((SongEventListener) it.next()).onSongPlayed((MusicItem) arrayList.get(i));
            }
            if (musicLocalFragment.getHostActivity() instanceof CameraActivity) {
                PlaybackSettings.setBufferSize(1);
                HostActivity hostActivity = musicLocalFragment.getHostActivity();
                Platform.decode("", "");
                ((CameraActivity) hostActivity).applyPreviewSong((MusicItem) arrayList.get(i));
            }
        }

        @Override
        public final void onItemSelected(final int i) {
            MusicLocalFragment musicLocalFragment = MusicLocalFragment.this;
            ArrayList arrayList = musicLocalFragment.songs;
            KeyboardUtil.hideKeyboard(musicLocalFragment.getActivity());
            // The row last passed to onItemPlay is skipped unless its state is back to 0.
            // clickedPosition records the tap, but the selection work below runs only for items in
            // state 0.
            if (i != musicLocalFragment.longPressedPosition || ((MusicItem) arrayList.get(i)).state == 0) {
                musicLocalFragment.clickedPosition = i;
                if (((MusicItem) arrayList.get(i)).state == 0) {
                    // A selection clears userChanged, so closing the screen afterwards puts the
                    // target song back.
                    musicLocalFragment.userChanged = false;
                    ((MusicItem) arrayList.get(i)).state = 1;
                    // Every other local song with a nonzero state drops to 0 and the selected id
                    // goes to 1. All online songs then go to 0, so one song stays marked across
                    // both lists.
                    ArrayList arrayList2 = SongRepository.localSongs;
                    int size = arrayList2.size();
                    for (int index = 0; index < size; index++) {
                        MusicItem musicItem = (MusicItem) arrayList2.get(index);
                        int itemState = musicItem.state;
                        long id = musicItem.id;
                        if (itemState != 0 && id != ((MusicItem) arrayList.get(i)).id) {
                            musicItem.state = 0;
                        }
                        if (id == ((MusicItem) arrayList.get(i)).id) {
                            musicItem.state = 1;
                        }
                    }
                    ArrayList arrayList3 = SongRepository.onlineSongs;
                    int size2 = arrayList3.size();
                    for (int index = 0; index < size2; index++) {
                        ((MusicItem) arrayList3.get(index)).state = 0;
                    }
                    if (musicLocalFragment.getHostActivity() instanceof CameraActivity) {
                        HostActivity hostActivity = musicLocalFragment.getHostActivity();
                        Platform.decode("", "");
                        ((CameraActivity) hostActivity).selectPreviewSong((MusicItem) arrayList.get(i));
                    }
                    RecyclerView.Adapter currentAdapter = musicLocalFragment.adapter;
                    if (currentAdapter != null) {
                        // The whole list is refreshed because many rows may have changed state.
                        currentAdapter.notifyDataSetChanged();
                    }
                    Object lock = EventBus2.lock;
                    Iterator it = ListenerRegistry2.listenerIterator();
                    while (it.hasNext()) {
                        ((SongEventListener) it.next()).onSongSelected((MusicItem) arrayList.get(i));
                    }
                }
            }
        }
    };
    /**
     * -1 means no row yet; onItemPlay sets it.
     */
    public int longPressedPosition = -1;
    /**
     * -1 until onItemSelected records a tap.
     */
    public int clickedPosition = -1;

    @Override
    public final ViewBinding createBinding() {
        // Inflates the binding that every getBinding() cast in this class expects.
        FragmentMusicLocalBinding inflate = FragmentMusicLocalBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, Platform.decode("", ""));
        return inflate;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    @Override
    public final String getScreenName() {
        return Platform.decode("", "");
    }

    /**
     * Shows the parent's range tip anchored at row i. It runs only when the fragment is added and
     * visible, the row's holder is laid out as a SongViewHolder, and the parent is a
     * MusicSelectFragment; otherwise it does nothing.
     */
    public static final void notifyParentItemPosition(MusicLocalFragment fragment, int i) {
        if (fragment.isVisible() && fragment.isAdded()) {
            RecyclerView.ViewHolder holder = ((FragmentMusicLocalBinding) fragment.getBinding()).rvMusicLocal.findViewHolderForAdapterPosition(i);
            if (holder != null && (holder instanceof ItemHolder.SongViewHolder)) {
                if (fragment.getParentFragment() instanceof MusicSelectFragment) {
                    Fragment parentFragment = fragment.getParentFragment();
                    Intrinsics.checkNotNull(parentFragment, Platform.decode("", ""));
                    MusicSelectFragment musicSelectFragment = (MusicSelectFragment) parentFragment;
                    // Filled with the anchor view's x and y on screen.
                    int[] location = new int[2];
                    ((ItemHolder.SongViewHolder) holder).anchorView.getLocationOnScreen(location);
                    musicSelectFragment.showRangeTip((MusicItem) fragment.songs.get(i), i, location);
                }
            }
        }
    }

    @Override
    public final void onSearchTextChanged(String s) {
    }

    /**
     * Added, renamed and updated songs each redraw the whole list from the shared items.
     */
    @Override
    public final void onSongAdded(MusicItem musicItem) {
        Intrinsics.checkNotNullParameter(musicItem, "song");
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onSongMoved(MusicItem musicItem, int i) {
        Intrinsics.checkNotNullParameter(musicItem, "song");
    }

    /**
     * A play reported by any sender counts as a user change, just like onItemPlay.
     */
    @Override
    public final void onSongPlayed(MusicItem musicItem) {
        Intrinsics.checkNotNullParameter(musicItem, "song");
        this.userChanged = true;
    }

    @Override
    public final void onSongProgress(MusicItem musicItem, float f) {
    }

    @Override
    public final void onSongRenamed(MusicItem musicItem) {
        Intrinsics.checkNotNullParameter(musicItem, "song");
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onSongSelected(MusicItem musicItem) {
        Intrinsics.checkNotNullParameter(musicItem, "song");
    }

    @Override
    public final void onSongStopped(MusicItem musicItem) {
        Intrinsics.checkNotNullParameter(musicItem, "song");
    }

    @Override
    public final void onSongUpdated(MusicItem musicItem) {
        Intrinsics.checkNotNullParameter(musicItem, "song");
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts LoadingJob on the main dispatcher in the lifecycle scope, which cancels it when the
     * fragment's lifecycle is destroyed.
     */
    @Override
    public final void onMusicScanStarted() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadingJob(this, null));
    }

    /**
     * Runs after SongRepository.load(this). With no activity nothing happens; otherwise the
     * loading dialog is dismissed if the fragment is showing, and the adapter is built from
     * localSongs.
     */
    @Override
    public final void onMusicLoaded() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (isAdded() && isVisible()) {
                DialogFragment dialogFragment = this.dialog;
                if (dialogFragment != null) {
                    // dismissAllowingStateLoss avoids the exception that dismiss() throws after
                    // the state has been saved.
                    dialogFragment.dismissAllowingStateLoss();
                }
            }
            ArrayList arrayList = SongRepository.localSongs;
            // songs is appended to rather than replaced, so this relies on it being empty when the
            // load finishes.
            this.songs.addAll(arrayList);
            this.adapter = new ItemHolder(activity, this.sourceId, this.songs);
            ((FragmentMusicLocalBinding) getBinding()).rvMusicLocal.setAdapter(this.adapter);
            ItemHolder itemHolder = this.adapter;
            if (itemHolder != null) {
                // This adapter replaces any earlier one, so itemListener has to be attached to it
                // here as well.
                itemHolder.callback = this.itemListener;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // view may be null; only a click on the search close icon clears the query text.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        int closeId = ((FragmentMusicLocalBinding) getBinding()).ivMusicSearchClose.getId();
        if (viewId != null && viewId.intValue() == closeId) {
            ((FragmentMusicLocalBinding) getBinding()).etMusicSearch.setText("");
        }
    }

    @Override
    public final void onDestroyView() {
        ArrayList arrayList = this.songs;
        Uri uri = SongRepository.contentUri;
        ArrayList callbacks = SongRepository.loadCallbacks;
        // Stops SongRepository from calling back into this fragment after its view is gone. The
        // removal runs under the callback list's own monitor.
        synchronized (callbacks) {
            callbacks.remove(this);
        }
        Object lock = EventBus2.lock;
        // Pairs with the register call in onViewCreated.
        EventBus2.Companion.getInstance().listeners.remove(this);
        // Cancels the count-down timer of every on-screen row whose song is not in state 0. Rows
        // that are not laid out have no holder and are skipped.
        if (SongRepository.loaded.get()) {
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                MusicItem musicItem = (MusicItem) arrayList.get(index);
                if (musicItem.state != 0) {
                    // indexOf returns the first equal item, which matches index unless songs holds
                    // duplicates.
                    int indexOf = arrayList.indexOf(musicItem);
                    RecyclerView.ViewHolder holder = ((FragmentMusicLocalBinding) getBinding()).rvMusicLocal.findViewHolderForAdapterPosition(indexOf);
                    if (holder != null) {
                        Platform.decode("", "");
                        ItemHolder.SongViewHolder songViewHolder = (ItemHolder.SongViewHolder) holder;
                        CountDownTimer countDownTimer = songViewHolder.countDownTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        songViewHolder.countDownTimer = null;
                    }
                }
            }
        }
        // Nothing was picked here: put the original song back
        if (!this.userChanged && SongRepository.loaded.get()) {
            ArrayList localSongs = SongRepository.localSongs;
            int size = localSongs.size();
            for (int index = 0; index < size; index++) {
                MusicItem musicItem = (MusicItem) localSongs.get(index);
                // The target song keeps whatever state it has, and all other local songs return to
                // 0 before the camera screen seeks to it.
                if (musicItem.id != this.songId) {
                    musicItem.state = 0;
                }
            }
            // isTargetSet is false when no song id was passed, in which case songId is 0.
            if (getHostActivity() instanceof CameraActivity) {
                HostActivity hostActivity = getHostActivity();
                Platform.decode("", "");
                ((CameraActivity) hostActivity).seekToSongPosition(this.songId, this.isTargetSet);
            }
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Applies a refresh that refreshItem deferred. If the adapter still doesn't exist, the
        // position stays pending.
        Number position = this.pendingPosition;
        if (position != null) {
            int intValue = position.intValue();
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyItemChanged(intValue);
                this.pendingPosition = null;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // getLong yields 0 for a missing key, which leaves isTargetSet false.
            this.songId = arguments.getLong(Platform.decode("", ""));
            this.sourceId = arguments.getLong(Platform.decode("", ""));
            if (this.songId != 0L) {
                this.isTargetSet = true;
            }
        }
        Object lock = EventBus2.lock;
        // Registered here and removed in onDestroyView. The next lines build a vertical list
        // (orientation 1) with no item animator, so row changes redraw without animation.
        EventBus2.Companion.getInstance().register(this);
        (this.layoutManager = new LinearLayoutManager(getContext())).setOrientation(1);
        ((FragmentMusicLocalBinding) getBinding()).rvMusicLocal.setItemAnimator(null);
        ((FragmentMusicLocalBinding) getBinding()).rvMusicLocal.setLayoutManager(this.layoutManager);
        Context context = getContext();
        if (context != null) {
            Uri uri = SongRepository.contentUri;
            // When the repository is already loaded, the list is filled now. Otherwise load(this)
            // later leads to onMusicLoaded, which builds the adapter instead.
            if (SongRepository.loaded.get()) {
                ArrayList localSongs = SongRepository.localSongs;
                int size = localSongs.size();
                for (int index = 0; index < size; index++) {
                    MusicItem musicItem = (MusicItem) localSongs.get(index);
                    // Records where the target song sits and moves it to state 1 if it was 0.
                    if (musicItem.id == this.songId) {
                        this.targetIndex = SongRepository.localSongs.indexOf(musicItem);
                        if (musicItem.state == 0) {
                            musicItem.state = 1;
                        }
                    }
                }
                ArrayList loadedSongs = SongRepository.localSongs;
                this.songs.addAll(loadedSongs);
                this.adapter = new ItemHolder(context, this.sourceId, this.songs);
                ((FragmentMusicLocalBinding) getBinding()).rvMusicLocal.setAdapter(this.adapter);
                // The empty view is hidden (8, GONE) when there are songs and shown (0, VISIBLE)
                // otherwise.
                if (loadedSongs != null && !loadedSongs.isEmpty()) {
                    ((FragmentMusicLocalBinding) getBinding()).empty.setVisibility(8);
                } else {
                    ((FragmentMusicLocalBinding) getBinding()).empty.setVisibility(0);
                }
            } else {
                SongRepository.load(this);
            }
        }
        // Covers the loaded case. While loading is still pending the adapter is null here, and
        // onMusicLoaded attaches the callback.
        ItemHolder itemHolder = this.adapter;
        if (itemHolder != null) {
            itemHolder.callback = this.itemListener;
        }
        ((FragmentMusicLocalBinding) getBinding()).etMusicSearch.addTextChangedListener(new MusicSearchWatcher(this));
        ((FragmentMusicLocalBinding) getBinding()).ivMusicSearchClose.setOnClickListener(this);
        // Scrolls the target row to the top. Index 0 is already there, and when songs were not
        // loaded yet targetIndex is still 0, so nothing scrolls.
        if (this.songId != 0L) {
            int index = this.targetIndex;
            if (index > 0) {
                LinearLayoutManager linearLayoutManager = this.layoutManager;
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        }
    }

    /**
     * Redraws row i now when the view and the adapter exist, and otherwise remembers it for
     * onResume. Only the latest pending row is kept: refreshItem(3) then refreshItem(5) before the
     * view exists leaves 5.
     */
    public final void refreshItem(int i) {
        if (isAdded() && getView() != null) {
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                if (currentAdapter != null) {
                    currentAdapter.notifyItemChanged(i);
                }
                this.pendingPosition = null;
                return;
            }
        }
        this.pendingPosition = Integer.valueOf(i);
    }
}
