/*
 * Music picker screen whose ViewPager2 holds three child pages, OnlineMusicChildFragment,
 * MusicDownloadedFragment2 and MusicCollectFragment, each given the same musicId and categoryId.
 * Its fields survive recreation through onSaveInstanceState and onViewCreated. Row refresh
 * requests go through notifyFragmentItemChanged, which updates the visible page's adapter or parks
 * the position in pendingPosition; putFragment and onResume replay a parked position through
 * flushPendingNotify. On view teardown it updates selection states in SongRepository for the song
 * matching musicId and, inside CameraActivity, asks the host to seek to that song.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.databinding.FragmentMusicOnlineBinding;

import com.video.timewarp.vm.BaseViewModel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MusicOnlineFragment extends BindingFragment {
    public long categoryId;
    /**
     * Row position whose refresh could not be delivered yet; null when nothing is waiting.
     */
    public Integer pendingPosition;
    public boolean isPaused;
    public boolean isOpenedFromCamera;
    public boolean hasLoaded;
    public long musicId;
    public FragmentPagerAdapter viewPagerAdapter;

    /**
     * Pager pages in order; indices 0, 1 and 2 are the page numbers notifyFragmentItemChanged
     * switches on.
     */
    public final ArrayList fragments = new ArrayList();
    /**
     * Page index to live child fragment, filled by putFragment and cleared with the view.
     */
    public final LinkedHashMap fragmentMap = new LinkedHashMap();

    /**
     * Registering a page may be what a parked refresh was waiting for, so it retries at once.
     */
    public final void putFragment(int i, BindingFragment fragment) {
        this.fragmentMap.put(i, fragment);

        flushPendingNotify();
    }

    @Override
    public final void onDestroyView() {
        // Skipped entirely when isPaused is set, leaving selection states untouched.
        if (!this.isPaused) {
            ArrayList songs = SongRepository.songs;
            int size = songs.size();
            for (int i = 0; i < size; i++) {
                MusicItem song = (MusicItem) songs.get(i);
                // e.g. musicId 42: song 42 with state 0 becomes 1, song 42 with state 2 stays 2,
                // and song 7 with state 2 becomes 0.
                if (song.id != this.musicId) {
                    song.selectState = 0;
                } else if (song.selectState == 0) {
                    song.selectState = 1;
                }
            }
            // Only a CameraActivity host is told to seek to the chosen song.
            if (!this.isPaused && getListener() instanceof CameraActivity) {
                HostActivity listener = getListener();
                Strings.pick("", "");
                ((CameraActivity) listener).seekToSongPosition(this.musicId, this.isOpenedFromCamera);
            }
        }
        ((FragmentMusicOnlineBinding) getBinding()).viewPager.setAdapter(null);
        this.viewPagerAdapter = null;
        // onViewCreated adds the three pages again, so the lists are emptied here to keep them
        // from doubling.
        this.fragments.clear();
        this.fragmentMap.clear();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A refresh parked while the fragment had no view or was not attached is delivered on
        // resume.
        flushPendingNotify();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        // The same five fields are read back in onViewCreated when a saved state exists.
        bundle.putBoolean(Strings.pick("", ""), this.hasLoaded);
        bundle.putLong(Strings.pick("", ""), this.categoryId);
        bundle.putBoolean(Strings.pick("", ""), this.isOpenedFromCamera);
        bundle.putLong(Strings.pick("", ""), this.musicId);
        bundle.putBoolean(Strings.pick("", ""), this.isPaused);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            this.hasLoaded = bundle.getBoolean(Strings.pick("", ""));
            this.isOpenedFromCamera = bundle.getBoolean(Strings.pick("", ""));
            this.categoryId = bundle.getLong(Strings.pick("", ""));
            this.musicId = bundle.getLong(Strings.pick("", ""));
            this.isPaused = bundle.getBoolean(Strings.pick("", ""));
        }
        // Arguments are read after the saved state, so their musicId and categoryId win over
        // restored values.
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.musicId = bundle2.getLong(Strings.pick("", ""));
            this.categoryId = bundle2.getLong(Strings.pick("", ""));
            // A nonzero musicId in the arguments marks the screen as opened from the camera; 0
            // leaves the restored flag as it was.
            if (this.musicId != 0) {
                this.isOpenedFromCamera = true;
            }
        }

        // Each page gets its own Bundle carrying the same musicId and categoryId.
        OnlineMusicChildFragment onlineFragment = new OnlineMusicChildFragment();
        Bundle onlineBundle = new Bundle();
        onlineBundle.putLong(Strings.pick("", ""), this.musicId);
        onlineBundle.putLong(Strings.pick("", ""), this.categoryId);
        onlineFragment.setArguments(onlineBundle);

        MusicDownloadedFragment2 downloadedFragment = new MusicDownloadedFragment2();
        Bundle downloadedBundle = new Bundle();
        downloadedBundle.putLong(Strings.pick("", ""), this.musicId);
        downloadedBundle.putLong(Strings.pick("", ""), this.categoryId);
        downloadedFragment.setArguments(downloadedBundle);

        MusicCollectFragment collectFragment = new MusicCollectFragment();
        Bundle collectBundle = new Bundle();
        collectBundle.putLong(Strings.pick("", ""), this.musicId);
        collectBundle.putLong(Strings.pick("", ""), this.categoryId);
        collectFragment.setArguments(collectBundle);

        ArrayList arrayList = this.fragments;
        arrayList.add(onlineFragment);
        arrayList.add(downloadedFragment);
        arrayList.add(collectFragment);

        this.viewPagerAdapter = UiUtils.createFragmentPagerAdapter(this, arrayList);

        ((FragmentMusicOnlineBinding) getBinding()).viewPager.setAdapter(this.viewPagerAdapter);
        ((FragmentMusicOnlineBinding) getBinding()).viewPager.registerOnPageChangeCallback(new PageChangeCallback(downloadedFragment, collectFragment, onlineFragment, this));

        // Ties the tab row to the pager so tabs and pages stay in step, with TabConfigurator
        // setting up each tab.
        new com.google.android.material.tabs.TabLayoutMediator(((FragmentMusicOnlineBinding) getBinding()).tabLayout, ((FragmentMusicOnlineBinding) getBinding()).viewPager, new TabConfigurator(this)).attach();

        // With a chosen song, opens a page by PlaybackSettings.getVolumeLevel without animation: 0
        // and 1 pick those pages, any other value picks page 2.
        if (this.musicId != 0) {
            if (PlaybackSettings.getVolumeLevel() == 0) {
                ((FragmentMusicOnlineBinding) getBinding()).viewPager.setCurrentItem(0, false);
            } else if (PlaybackSettings.getVolumeLevel() == 1) {
                ((FragmentMusicOnlineBinding) getBinding()).viewPager.setCurrentItem(1, false);
            } else {
                ((FragmentMusicOnlineBinding) getBinding()).viewPager.setCurrentItem(2, false);
            }
        }
    }

    @Override
    public final String getScreenName() {
        return Strings.pick("", "");
    }

    @Override
    public final ViewBinding createBinding() {
        FragmentMusicOnlineBinding inflate = FragmentMusicOnlineBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, Strings.pick("", ""));
        return inflate;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    public final void notifyFragmentItemChanged(int position) {
        // Not attached or no view yet: park the position for a later flush.
        if (!isAdded() || getView() == null) {
            this.pendingPosition = position;
            return;
        }
        try {
            int currentItem = ((FragmentMusicOnlineBinding) getBinding()).viewPager.getCurrentItem();
            // A page not yet registered through putFragment also parks the position.
            Fragment fragment = (Fragment) this.fragmentMap.get(currentItem);
            if (fragment == null) {
                this.pendingPosition = position;
                return;
            }
            if (currentItem != 0) {
                if (currentItem != 1) {
                    // Page indices other than 0 to 2 return without touching pendingPosition.
                    if (currentItem != 2) {
                        return;
                    }
                    MusicCollectFragment collectFragment = fragment instanceof MusicCollectFragment ? (MusicCollectFragment) fragment : null;
                    View view = collectFragment != null ? collectFragment.getView() : null;
                    // Delivers only when the page has both a view and an adapter, then clears the
                    // parked value; otherwise it parks the position.
                    if (view != null) {
                        RecyclerView.Adapter adapter = collectFragment.adapter;
                        if (adapter != null) {
                            adapter.notifyItemChanged(position);
                            this.pendingPosition = null;
                            return;
                        }
                    }
                    this.pendingPosition = position;
                    return;
                }

                MusicDownloadedFragment2 downloadedFragment = fragment instanceof MusicDownloadedFragment2 ? (MusicDownloadedFragment2) fragment : null;
                View view = downloadedFragment != null ? downloadedFragment.getView() : null;
                if (view != null) {
                    RecyclerView.Adapter adapter = downloadedFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(position);
                        this.pendingPosition = null;
                        return;
                    }
                }
                this.pendingPosition = position;
                return;
            }
            OnlineMusicChildFragment onlineFragment = fragment instanceof OnlineMusicChildFragment ? (OnlineMusicChildFragment) fragment : null;
            View view = onlineFragment != null ? onlineFragment.getView() : null;
            if (view != null) {
                RecyclerView.Adapter adapter = onlineFragment.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                    this.pendingPosition = null;
                    return;
                }
            }
            this.pendingPosition = position;
        } catch (Exception e) {
            // A failure is logged and printed; pendingPosition keeps whatever it held.
            Logger4.log(getScreenName(), "ERROR in notifyItemChanged: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Replays a parked position once; if delivery fails again, notifyFragmentItemChanged parks it
     * anew rather than looping.
     */
    public final void flushPendingNotify() {
        Number pendingPosition = this.pendingPosition;
        if (pendingPosition != null) {
            notifyFragmentItemChanged(pendingPosition.intValue());
        }
    }
}
