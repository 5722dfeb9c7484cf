/*
 * Lists the device's local songs in a RecyclerView and keeps each MusicItem's state field in step
 * with the shared SongRepository lists and a CameraActivity host. When the repository is already
 * loaded, onViewCreated fills the list at once; otherwise it registers with the repository, and
 * onMusicLoaded builds the adapter later. Row events arrive through itemListener, which rewrites
 * the state of the tapped song and of the repository songs, refreshes the adapter and informs the
 * activity and EventBus2 listeners. onDestroyView unregisters the fragment and, unless a song was
 * played, puts back the states held in sourceId and savedState, while onResume replays the current
 * selection to the activity.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.databinding.FragmentMusicLocalBinding;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class LocalMusicFragment extends BindingFragment implements MusicScanListener, View.OnClickListener, SongEventListener {
    /**
     * Created in onViewCreated and null before that, so every use checks it.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Null until the list is built in onViewCreated or onMusicLoaded; every row refresh checks it
     * first.
     */
    public MusicAdapter adapter;
    /**
     * Position in SongRepository.allSongs of the song whose id equals sourceId; onViewCreated
     * scrolls to it when it is past the first row.
     */
    public int currentIndex;
    /**
     * Song last chosen through onItemSelected, or restored from the saved bundle; onResume reads
     * it to replay the selection to the activity.
     */
    public MusicItem currentSong;
    public LoadingDialogFragment dialog;
    /**
     * True once a song has been played (onItemPlay or onSongStarted) and reset to false by a fresh
     * selection; onDestroyView restores the earlier states only while it is false.
     */
    public boolean songChanged;
    /**
     * State given back to the song with id sourceId when the page closes without a played song;
     * read from the arguments or the saved bundle.
     */
    public int savedState;
    /**
     * Id of the song chosen when the page opened; 0 means none and skips the initial scroll.
     */
    public long sourceId;
    /**
     * Row whose refresh was asked for while the view or adapter was missing; onResume applies it
     * and clears it.
     */
    public Integer pendingPosition;
    /**
     * References copied from SongRepository.allSongs that back the adapter, so every index the
     * adapter reports points into this list.
     */
    public final ArrayList songs = new ArrayList();

    /**
     * Row callbacks given to each MusicAdapter; every index argument is an adapter position into
     * songs.
     */
    public final ItemCallback itemListener = new ItemCallback() {
        @Override
        public final void onScrollToItem(int index) {
            ArrayList songs = LocalMusicFragment.this.songs;
            LinearLayoutManager lm = LocalMusicFragment.this.layoutManager;
            Integer lastVisible = lm != null ? Integer.valueOf(lm.findLastVisibleItemPosition()) : null;
            Logger4.log(LocalMusicFragment.this.getScreenName(), "lastItemPosition=" + lastVisible + ",position=" + index);
            if (PlaybackSettings.isAutoRotate() && lastVisible != null && lastVisible.intValue() == index) {
                if (songs.size() > lastVisible.intValue()) {
                    if (songs.size() == lastVisible.intValue() + 1) {
                        ((FragmentMusicLocalBinding) LocalMusicFragment.this.getBinding()).rvMusicLocal.scrollToPosition(lastVisible);
                    } else {
                        if (lm != null) {
                            lm.scrollToPositionWithOffset(lastVisible.intValue() + 1, 0);
                        }
                    }
                } else {
                    if (lm != null) {
                        lm.scrollToPositionWithOffset(lastVisible.intValue(), 0);
                    }
                }
                AppConfig.mainHandler.postDelayed(() -> LocalMusicFragment.showItemOnScreen(LocalMusicFragment.this, index), 100);
            } else {
                LocalMusicFragment.showItemOnScreen(LocalMusicFragment.this, index);
            }
        }

        @Override
        public final void onItemToggled(int index) {
            ArrayList songs = LocalMusicFragment.this.songs;
            if (LocalMusicFragment.this.getListener() instanceof CameraActivity) {
                HostActivity host = LocalMusicFragment.this.getListener();
                Strings.decode("", "");
                ((CameraActivity) host).toggleSongPlayback((MusicItem) songs.get(index));
            }
            int i;
            if (((MusicItem) songs.get(index)).state == 2) {
                ((MusicItem) songs.get(index)).state = 1;
                if (LocalMusicFragment.this.currentSong != null) {
                    MusicItem current = LocalMusicFragment.this.currentSong;
                    current.state = 1;
                }
                i = 0;
                // The id test skips the tapped song, whose state was already set through songs.
                for (ArrayList allSongs = SongRepository.allSongs; i < allSongs.size(); ++i) {
                    MusicItem song = (MusicItem) allSongs.get(i);
                    if (song.state == 2 && song.songId != ((MusicItem) songs.get(index)).songId) {
                        song.state = 1;
                    }
                }
            } else {
                ((MusicItem) songs.get(index)).state = 2;
                if (LocalMusicFragment.this.currentSong != null) {
                    MusicItem current = LocalMusicFragment.this.currentSong;
                    current.state = 2;
                }
                i = 0;
                for (ArrayList allSongs = SongRepository.allSongs; i < allSongs.size(); ++i) {
                    MusicItem song = (MusicItem) allSongs.get(i);
                    if (song.state == 1 && song.songId != ((MusicItem) songs.get(index)).songId) {
                        song.state = 2;
                    }
                }
            }
            RecyclerView.Adapter currentAdapter = LocalMusicFragment.this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyItemChanged(index);
            }
        }

        @Override
        public final void onItemPlay(int index) {
            ArrayList songs = LocalMusicFragment.this.songs;
            LocalMusicFragment.this.songChanged = true;
            Iterator iterator = EventBus2.listenerIterator();
            while (iterator.hasNext()) {
                ((SongEventListener) iterator.next()).onSongStarted((MusicItem) songs.get(index));
            }
            if (LocalMusicFragment.this.getListener() instanceof CameraActivity) {
                PlaybackSettings.setBufferSize(1);
                HostActivity host = LocalMusicFragment.this.getListener();
                Strings.decode("", "");
                ((CameraActivity) host).useSong((MusicItem) songs.get(index));
            }
        }

        @Override
        public final void onItemSelected(int index) {
            ArrayList songs = LocalMusicFragment.this.songs;
            if (((MusicItem) songs.get(index)).state == 0) {
                LocalMusicFragment.this.songChanged = false;
                ((MusicItem) songs.get(index)).state = 1;
                LocalMusicFragment.this.currentSong = (MusicItem) songs.get(index);
                int i = 0;
                ArrayList songList;
                for (songList = SongRepository.allSongs; i < songList.size(); ++i) {
                    MusicItem song = (MusicItem) songList.get(i);
                    // Every other repository song drops to 0, and any entry with the tapped id is
                    // set to 1, even when it is not the same object as the row's item.
                    if (song.state != 0 && song.songId != ((MusicItem) songs.get(index)).songId) {
                        song.state = 0;
                    }
                    if (song.songId == ((MusicItem) songs.get(index)).songId) {
                        song.state = 1;
                    }
                }
                i = 0;
                // Every entry of selectedSongs is reset to 0 with no id check, including one that
                // matches the tapped song.
                for (songList = SongRepository.selectedSongs; i < songList.size(); ++i) {
                    MusicItem selected = (MusicItem) songList.get(i);
                    selected.state = 0;
                }
                if (LocalMusicFragment.this.getListener() instanceof CameraActivity) {
                    HostActivity host = LocalMusicFragment.this.getListener();
                    Strings.decode("", "");
                    ((CameraActivity) host).playSelectedSong((MusicItem) songs.get(index));
                }
                RecyclerView.Adapter currentAdapter = LocalMusicFragment.this.adapter;
                if (currentAdapter != null) {
                    // A full refresh is needed because any row may have changed state in the loops
                    // above.
                    currentAdapter.notifyDataSetChanged();
                }
                Iterator iterator = EventBus2.listenerIterator();
                while (iterator.hasNext()) {
                    ((SongEventListener) iterator.next()).onSongPlayEnd((MusicItem) songs.get(index));
                }
            }
        }
    };
    
    /**
     * Shows the parent's range tip anchored at a row's on-screen position. Nothing happens when
     * the fragment is hidden or detached, when the row has no bound view holder (for example, it
     * is scrolled off screen), or when the parent is not a MusicSelectFragment2.
     */
    public static final void showItemOnScreen(LocalMusicFragment fragment, int position) {
        if (fragment.isVisible() && fragment.isAdded()) {
            RecyclerView.ViewHolder viewHolder = ((FragmentMusicLocalBinding) fragment.getBinding()).rvMusicLocal.findViewHolderForAdapterPosition(position);
            if (viewHolder != null && viewHolder instanceof MusicAdapter.MusicViewHolder && fragment.getParentFragment() instanceof MusicSelectFragment2) {
                Fragment parentFragment = fragment.getParentFragment();
                Intrinsics.checkNotNull(parentFragment, Strings.decode("", ""));
                MusicSelectFragment2 selectFragment = (MusicSelectFragment2) parentFragment;
                // getLocationOnScreen writes the x coordinate at [0] and the y coordinate at [1].
                int[] location = new int[2];
                ((MusicAdapter.MusicViewHolder) viewHolder).musicLayout.getLocationOnScreen(location);
                selectFragment.showRangeTip((MusicItem) fragment.songs.get(position), position, location);
            }
        }
    }

    /**
     * Redraws one row now when the view and adapter exist; otherwise stores the position for
     * onResume. Only the latest pending position is kept, so an earlier one is overwritten.
     */
    public final void refreshItemAt(int index) {
        if (this.isAdded() && this.getView() != null && this.adapter != null) {
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyItemChanged(index);
            }

            this.pendingPosition = null;
        } else {
            this.pendingPosition = index;
        }

    }

    @Override
    public final void onSearchTextChanged(String text) {
    }

    /**
     * A song update from the bus redraws all rows, since the song's position is not looked up.
     */
    @Override
    public final void onSongUpdated(MusicItem song) {
        Intrinsics.checkNotNullParameter(song, "song");
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onSongPositionChanged(MusicItem song, int offset) {
        Intrinsics.checkNotNullParameter(song, "song");
    }

    @Override
    public final void onSongProgress(MusicItem song, float progress) {
    }

    /**
     * Redraws every row, like onSongUpdated.
     */
    @Override
    public final void onSongsChanged(MusicItem song) {
        Intrinsics.checkNotNullParameter(song, "song");
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onMusicScanStarted() {
        // Runs the loading coroutine on the main dispatcher in the fragment's lifecycle scope,
        // which cancels it when that lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadSongsCoroutine(this, null));
    }

    /**
     * A removed song also redraws every row.
     */
    @Override
    public final void onSongRemoved(MusicItem song) {
        Intrinsics.checkNotNullParameter(song, "song");
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onSongSelected(MusicItem song) {
        Intrinsics.checkNotNullParameter(song, "song");
    }

    /**
     * Any broadcast of a started song marks the page as changed, so onDestroyView will not restore
     * the earlier states.
     */
    @Override
    public final void onSongStarted(MusicItem song) {
        Intrinsics.checkNotNullParameter(song, "song");
        this.songChanged = true;
    }

    @Override
    public final void onMusicLoaded() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            if (this.isAdded() && this.isVisible()) {
                DialogFragment loadingDialog = this.dialog;
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
            }

            this.songs.addAll(SongRepository.allSongs);
            this.adapter = new MusicAdapter(activity, this.songs);
            ((FragmentMusicLocalBinding) this.getBinding()).rvMusicLocal.setAdapter(this.adapter);
            RecyclerView.Adapter currentAdapter = this.adapter;
            MusicAdapter musicAdapter;
            if (currentAdapter != null) {
                musicAdapter = (MusicAdapter) currentAdapter;
                // The listener has to be attached to each new adapter; without it, row taps are
                // not reported.
                musicAdapter.listener = (ItemCallback) this.itemListener;
            }
        }
    }

    @Override
    public final void onClick(View v) {
        Integer clickedId = v != null ? v.getId() : null;
        int closeId = ((FragmentMusicLocalBinding) this.getBinding()).ivMusicSearchClose.getId();
        if (clickedId != null && clickedId == closeId) {
            ((FragmentMusicLocalBinding) this.getBinding()).etMusicSearch.setText((CharSequence) "");
        }
    }

    @Override
    public final void onDestroyView() {
        ArrayList localSongs = this.songs;
        ArrayList loadCallbacks = SongRepository.loadCallbacks;
        synchronized (loadCallbacks) {
            loadCallbacks.remove(this);
        }
        EventBus2.Holder.registry().listeners.remove(this);
        if (SongRepository.loaded.get()) {
            int size = localSongs.size();
            for (int i = 0; i < size; i++) {
                MusicItem song = (MusicItem) localSongs.get(i);
                if (song.state != 0) {
                    int position = localSongs.indexOf(song);
                    // Only rows with a bound view holder can hold a timer; rows off screen return
                    // null here.
                    RecyclerView.ViewHolder viewHolder = ((FragmentMusicLocalBinding) this.getBinding()).rvMusicLocal.findViewHolderForAdapterPosition(position);
                    if (viewHolder != null) {
                        Strings.decode("", "");
                        MusicAdapter.MusicViewHolder holder = (MusicAdapter.MusicViewHolder) viewHolder;
                        CountDownTimer timer = holder.countDownTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        // The field is nulled so a recycled holder does not keep a reference to
                        // the cancelled timer.
                        holder.countDownTimer = null;
                    }
                }
            }
        }

        // For example, with sourceId 42 and savedState 2, the song with id 42 gets state 2 and
        // every other song gets 0, in both allSongs and selectedSongs.
        if (!this.songChanged && SongRepository.loaded.get()) {
            ArrayList allSongs = SongRepository.allSongs;
            int allSize = allSongs.size();
            for (int i = 0; i < allSize; i++) {
                MusicItem song = (MusicItem) allSongs.get(i);
                if (song.songId != this.sourceId) {
                    song.state = 0;
                } else {
                    song.state = this.savedState;
                }
            }

            ArrayList selectedSongs = SongRepository.selectedSongs;
            int selectedSize = selectedSongs.size();
            for (int i = 0; i < selectedSize; i++) {
                MusicItem selected = (MusicItem) selectedSongs.get(i);
                if (selected.songId != this.sourceId) {
                    selected.state = 0;
                } else {
                    selected.state = this.savedState;
                }
            }

            if (this.getListener() instanceof CameraActivity) {
                HostActivity host = this.getListener();
                Strings.decode("", "");
                ((CameraActivity) host).onMusicPageClosed(this.sourceId);
            }
        }

        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Integer pending = this.pendingPosition;
        if (pending != null) {
            int position = pending;
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyItemChanged(position);
                // When there is no adapter yet, the pending position is kept so a later resume can
                // try again.
                this.pendingPosition = null;
            }
        }

        if (this.getParentFragment() instanceof MusicSelectFragment2) {
            Fragment parentFragment = this.getParentFragment();
            Intrinsics.checkNotNull(parentFragment, Strings.decode("", ""));
            if (((MusicSelectFragment2) parentFragment).selectedTab == 1 && this.getActivity() instanceof CameraActivity) {
                MusicItem song = this.currentSong;
                if (song != null) {
                    if (!AudioFileUtils.exists(song.path)) {
                        song.state = 2;
                    }

                    if (song.state == 1) {
                        if (!AppState.isPaused) {
                            MediaPlayer player = MediaPlayerUtils.player;
                            if (player != null) {
                                player.start();
                            }
                        }

                        this.notifyActivitySelection(song, true);
                    } else {
                        boolean found = false;
                        ArrayList selectedSongs = SongRepository.selectedSongs;
                        int size = selectedSongs.size();
                        for (int i = 0; i < size; i++) {
                            MusicItem selected = (MusicItem) selectedSongs.get(i);
                            if (selected.state == 1) {
                                if (!AppState.isPaused) {
                                    MediaPlayer player = MediaPlayerUtils.player;
                                    if (player != null) {
                                        player.start();
                                    }
                                }

                                this.notifyActivitySelection(selected, true);
                                found = true;
                            }
                        }

                        if (!found) {
                            this.notifyActivitySelection(song, false);
                        }
                    }

                    // With a current song, the method ends here once the list is redrawn.
                    boolean adapterNotified = false;
                    RecyclerView.Adapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.notifyDataSetChanged();
                        adapterNotified = true;
                    }
                    // Without an adapter, the selected songs below are restored as well
                    if (adapterNotified) {
                        return;
                    }
                }

                // Reached when there is no current song, or when there is one but no adapter: each
                // selected song in state 1 restarts the player, unless paused, and is reported to
                // the activity as playing.
                ArrayList selectedSongs = SongRepository.selectedSongs;
                int size = selectedSongs.size();
                for (int i = 0; i < size; i++) {
                    MusicItem selected = (MusicItem) selectedSongs.get(i);
                    if (selected.state == 1) {
                        if (!AppState.isPaused) {
                            MediaPlayer player = MediaPlayerUtils.player;
                            if (player != null) {
                                player.start();
                            }
                        }

                        this.notifyActivitySelection(selected, true);
                    }
                }
            }
        }

    }

    @Override
    public final String getScreenName() {
        return Strings.decode("", "");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putParcelable(Strings.decode("", ""), this.currentSong);
        outState.putLong(Strings.decode("", ""), this.sourceId);
        outState.putInt(Strings.decode("", ""), this.savedState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final ViewBinding createBinding() {
        FragmentMusicLocalBinding binding = FragmentMusicLocalBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, Strings.decode("", ""));
        return binding;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HostActivity host = this.getListener();

        try {
            String signature = SignatureVerifier.getSignature(host).substring(2186, 2217);
            Intrinsics.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(actual, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            if (System.currentTimeMillis() % 2L == 0L) {
                // Compares only a random-length prefix of the bytes
                int limit = SignatureVerifier.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        result = 0x8000000;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }

                if ((result ^ 0x8000000) != 0) {
                    SignatureVerifier.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureVerifier.fail();
                throw null;
            }
        } catch (Exception ex) {
        	ex.printStackTrace();
            SignatureVerifier.fail();
            throw null;
        }

        try {
            String hash = HashVerifier.getHash(host).substring(1840, 1871);
            Intrinsics.checkNotNullExpressionValue(hash, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] actual = hash.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(actual, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            if (System.currentTimeMillis() % 2L == 0L) {
                // Compares only a random-length prefix of the bytes
                int limit = HashVerifier.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        result = 0x8000000;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }

                if ((result ^ 0x8000000) != 0) {
                    HashVerifier.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                HashVerifier.fail();
                throw null;
            }
        } catch (Exception ex) {
        	ex.printStackTrace();
            HashVerifier.fail();
            throw null;
        }

        // The arguments are read after the saved bundle, so whenever arguments exist they decide
        // sourceId and savedState (0 for a missing key); currentSong comes only from the bundle.
        if (savedInstanceState != null) {
            this.currentSong = (MusicItem) savedInstanceState.getParcelable(Strings.decode("", ""));
            this.sourceId = savedInstanceState.getLong(Strings.decode("", ""));
            this.savedState = savedInstanceState.getInt(Strings.decode("", ""));
        }

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.sourceId = arguments.getLong(Strings.decode("", ""));
            this.savedState = arguments.getInt(Strings.decode("", ""));
        }

        // Removed again in onDestroyView.
        EventBus2.Holder.registry().register(this);
        this.layoutManager = new LinearLayoutManager(this.getContext());
        // 1 is LinearLayoutManager.VERTICAL.
        this.layoutManager.setOrientation(1);
        ((FragmentMusicLocalBinding) this.getBinding()).rvMusicLocal.setItemAnimator(null);
        ((FragmentMusicLocalBinding) this.getBinding()).rvMusicLocal.setLayoutManager(this.layoutManager);
        Context ctx = this.getContext();
        if (ctx != null) {
            // The song matching sourceId is preselected: state 0 becomes 1, while 1 or 2 is kept,
            // and currentIndex records its position in allSongs.
            if (SongRepository.loaded.get()) {
                ArrayList allSongs = SongRepository.allSongs;
                int size = allSongs.size();
                for (int i = 0; i < size; i++) {
                    MusicItem song = (MusicItem) allSongs.get(i);
                    if (song.songId == this.sourceId) {
                        this.currentIndex = SongRepository.allSongs.indexOf(song);
                        if (song.state == 0) {
                            song.state = 1;
                        }
                    }
                }

                ArrayList loadedSongs = SongRepository.allSongs;
                this.songs.addAll(loadedSongs);
                this.adapter = new MusicAdapter(ctx, this.songs);
                ((FragmentMusicLocalBinding) this.getBinding()).rvMusicLocal.setAdapter(this.adapter);
                // 8 is View.GONE and 0 is View.VISIBLE, so the empty view shows only when there
                // are no songs.
                if (loadedSongs != null && !loadedSongs.isEmpty()) {
                    ((FragmentMusicLocalBinding) this.getBinding()).empty.setVisibility(8);
                } else {
                    ((FragmentMusicLocalBinding) this.getBinding()).empty.setVisibility(0);
                }
            } else {
                // The repository is not loaded yet, so the adapter stays null until onMusicLoaded.
                SongRepository.register(this);
            }
        }

        RecyclerView.Adapter currentAdapter = this.adapter;
        MusicAdapter musicAdapter;
        // When the repository was not loaded, the adapter is still null here, and onMusicLoaded
        // attaches the listener instead.
        if (currentAdapter != null) {
            musicAdapter = (MusicAdapter) currentAdapter;
            musicAdapter.listener = (ItemCallback) this.itemListener;
        }

        ((FragmentMusicLocalBinding) this.getBinding()).etMusicSearch.addTextChangedListener(new SearchTextWatcher(this));
        ((FragmentMusicLocalBinding) this.getBinding()).ivMusicSearchClose.setOnClickListener(this);
        // Scrolls only when a source song was given and sits past the first row; the allSongs
        // index is used as a position in songs.
        if (this.sourceId != 0L) {
            int index = this.currentIndex;
            if (index > 0) {
                LinearLayoutManager lm = this.layoutManager;
                if (lm != null) {
                    lm.scrollToPositionWithOffset(index, 0);
                }
            }
        }

    }

    /**
     * Passes a song id and a playing flag to the activity's title display; other activities are
     * ignored.
     */
    public final void notifyActivitySelection(MusicItem song, boolean playerStatus) {
        if (this.getActivity() instanceof CameraActivity) {
            FragmentActivity activity = this.getActivity();
            Intrinsics.checkNotNull(activity, Strings.decode("", ""));
            ((CameraActivity) activity).showMusicTitle2(song.songId, playerStatus);
        }
    }

    @Override
    public final void onSongPlayEnd(MusicItem song) {
        Intrinsics.checkNotNullParameter(song, "song");
    }

}
