/*
 * Hosts three pages in a ViewPager2 with tabs: an online song list, downloaded music and a
 * collection, each given the same id and type arguments. Before setting up the pages,
 * onViewCreated runs an integrity check and aborts through IntegrityGuard.fail on a mismatch or an
 * exception. Child fragments register themselves through putFragment. notifyFragmentItemChanged
 * forwards an item change to the visible page's RecyclerView adapter. When that page or its
 * adapter is not ready, the position is kept and retried from putFragment and onResume. Only the
 * latest pending position is kept.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.video.timewarp.databinding.FragmentMusicOnlineBinding;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

public final class MusicOnlineFragment2 extends BindingFragment {
    /**
     * Order here is pager order: index 0 online, 1 downloaded, 2 collection.
     */
    public final ArrayList fragments = new ArrayList<>();
    /**
     * Maps pager position to the child that registered through putFragment; notifications are
     * looked up here, not in fragments.
     */
    public final LinkedHashMap fragmentMap = new LinkedHashMap<>();
    public FragmentPagerAdapter pagerAdapter;
    /**
     * Null when nothing is waiting; a later failed notify overwrites an earlier pending position.
     */
    public Integer pendingPosition;
    public boolean restoredFlag;
    public int argType;
    public long argId;

    /**
     * Registering a child retries a pending notify, since the missing fragment may have been this
     * one.
     */
    public void putFragment(int i, BindingFragment onlineFragment) {
        fragmentMap.put(i, onlineFragment);
        flushPendingUpdate();
    }

    /**
     * The adapter is detached before the lists are cleared, so the pager never holds a reference
     * to the cleared fragments.
     */
    @Override
    public void onDestroyView() {
        ((FragmentMusicOnlineBinding) getBinding()).viewPager.setAdapter(null);
        pagerAdapter = null;
        fragments.clear();
        fragmentMap.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        flushPendingUpdate();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        bundle.putBoolean(Strings.decode("", ""), restoredFlag);
        bundle.putLong(Strings.decode("", ""), argId);
        bundle.putInt(Strings.decode("", ""), argType);
        super.onSaveInstanceState(bundle);
    }

    /**
     * On exit, argType comes from the arguments if present, or else from the saved state; argId
     * comes only from the arguments.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HostActivity activity = getListener();
        // Integrity check: a slice of the guard's value must match the expected bytes, otherwise abort.
        try {
            String part = IntegrityGuard.describe(activity).substring(1335, 1366);
            Charset charset = Charsets.UTF_8;
            byte[] actual = part.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // The clock's parity picks the comparison. On an even millisecond, bytes 0 through a
            // random limit are compared; otherwise the whole arrays must be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                int limit = IntegrityGuard.random.nextInt(0, actual.length / 2);
                int index = 0;
                int outcome;
                while (true) {
                    if (index > limit) {
                        outcome = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        outcome = 16;
                        break;
                    }
                    index++;
                }
                // outcome is 134217728, which equals 0x8000000, only when every compared byte
                // matched, so the XOR is zero. A mismatch sets 16, which fails.
                if ((outcome ^ 0x8000000) != 0) {
                    IntegrityGuard.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityGuard.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityGuard.fail();
            throw null;
        }
        IntegrityGuard.verify(activity);
        if (savedInstanceState != null) {
            restoredFlag = savedInstanceState.getBoolean(Strings.decode("", ""));
            argType = savedInstanceState.getInt(Strings.decode("", ""));
        }
        Bundle arguments = getArguments();
        // Arguments are read after the saved state, so the argument type overrides a restored one.
        if (arguments != null) {
            argId = arguments.getLong(Strings.decode("", ""));
            argType = arguments.getInt(Strings.decode("", ""));
        }

        SongListFragment onlineFragment = new SongListFragment();
        Bundle bunStucks = new Bundle();
        bunStucks.putLong(Strings.decode("", ""), argId);
        bunStucks.putInt(Strings.decode("", ""), argType);
        onlineFragment.setArguments(bunStucks);

        Fragment downloadedFragment = new MusicDownloadedFragment();
        Bundle downloadedArgs = new Bundle();
        downloadedArgs.putLong(Strings.decode("", ""), argId);
        downloadedArgs.putInt(Strings.decode("", ""), argType);
        downloadedFragment.setArguments(downloadedArgs);

        Fragment collectFragment = new MusicCollectFragment2();
        Bundle collectArgs = new Bundle();
        collectArgs.putLong(Strings.decode("", ""), argId);
        collectArgs.putInt(Strings.decode("", ""), argType);
        collectFragment.setArguments(collectArgs);

        fragments.add(onlineFragment);
        fragments.add(downloadedFragment);
        fragments.add(collectFragment);
        pagerAdapter = UiUtils.createFragmentPagerAdapter(this, fragments);
        ((FragmentMusicOnlineBinding) getBinding()).viewPager.setAdapter(pagerAdapter);
        // TabConfigurator sets up each tab, and the page callback gets the online fragment and
        // this host.
        new TabLayoutMediator(((FragmentMusicOnlineBinding) getBinding()).tabLayout, ((FragmentMusicOnlineBinding) getBinding()).viewPager, new TabConfigurator(this)).attach();
        ((FragmentMusicOnlineBinding) getBinding()).viewPager.registerOnPageChangeCallback(new MusicPageChangeCallback(onlineFragment, this));
        // When an id was passed, the start page follows the volume level: 0 to page 0, 1 to page
        // 1, anything else to page 2, with no scroll animation.
        if (argId != 0) {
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
    public String getScreenName() {
        // Also used as the log tag in notifyFragmentItemChanged.
        return Strings.decode("", "");
    }

    @Override
    public ViewBinding createBinding() {
        FragmentMusicOnlineBinding binding = FragmentMusicOnlineBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, Strings.decode("", ""));
        return binding;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    /**
     * Targets only the page now shown. For example, with page 1 visible but its adapter not yet
     * created, position 5 is kept and re-sent on the next putFragment or onResume. A success
     * clears the pending position, and an exception only logs, leaving it unchanged.
     */
    public void notifyFragmentItemChanged(int position) {
        if (isAdded() && getView() != null) {
            try {
                int currentItem = ((FragmentMusicOnlineBinding) getBinding()).viewPager.getCurrentItem();
                Fragment fragment = (Fragment) fragmentMap.get(currentItem);

                // The current page has not registered yet, so the position is kept for retry.
                if (fragment == null) {
                    pendingPosition = position;
                    return;
                }
                switch (currentItem) {
                    case 0:
                        SongListFragment songListFragment = fragment instanceof SongListFragment ? (SongListFragment) fragment : null;
                        if (songListFragment != null && songListFragment.getView() != null) {
                            RecyclerView.Adapter rvAdapter = songListFragment.adapter;
                            if (rvAdapter != null) {
                                rvAdapter.notifyItemChanged(position);
                                pendingPosition = null;
                                return;
                            }
                        }

                        pendingPosition = position;
                        break;

                    case 1:
                        MusicDownloadedFragment downloadedFragment = fragment instanceof MusicDownloadedFragment ? (MusicDownloadedFragment) fragment : null;
                        if (downloadedFragment != null && downloadedFragment.getView() != null) {
                            RecyclerView.Adapter rvAdapter = downloadedFragment.adapter;
                            if (rvAdapter != null) {
                                rvAdapter.notifyItemChanged(position);
                                pendingPosition = null;
                                return;
                            }
                        }

                        pendingPosition = position;
                        break;

                    case 2:
                        MusicCollectFragment2 collectFragment = fragment instanceof MusicCollectFragment2 ? (MusicCollectFragment2) fragment : null;
                        if (collectFragment != null && collectFragment.getView() != null) {
                            RecyclerView.Adapter rvAdapter = collectFragment.adapter;
                            if (rvAdapter != null) {
                                rvAdapter.notifyItemChanged(position);
                                pendingPosition = null;

                                return;
                            }
                        }

                        pendingPosition = position;

                        break;
                }

            } catch (Exception e) {
                Logger4.error(getScreenName(), "ERROR in notifyItemChanged: " + e.getMessage());
                e.printStackTrace();
            }
            return;
        }
        // Detached or view-less: keep the position until the view exists again.
        pendingPosition = position;
    }

    /**
     * Replays the kept position; a notify that fails again simply stores it back.
     */
    public void flushPendingUpdate() {
        Integer position = pendingPosition;
        if (position != null) {
            notifyFragmentItemChanged(position.intValue());
        }
    }
}
