/*
 * Shows one tab and one ViewPager2 page per TrendGroup in the shared CategoryStore.groups list and
 * keeps tab and page selection in step both ways. onViewCreated registers with CloudStoreManager,
 * raises priority 1, seeds an "all" group when the list is empty, then builds the tabs;
 * onStoreDataChanged rebuilds them after a successful source-1 update while the view exists;
 * onDestroyView undoes the registration and priority and detaches the pager. refreshTabs tears
 * down the adapter, tabs and both listeners before rebuilding, so repeated calls never stack
 * callbacks. The isSelectingTab flag stops a page-driven tab selection from driving the pager or
 * logging analytics again.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.video.timewarp.MyApp;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentTrendingGroupBinding;
import com.video.timewarp.vm.BaseViewModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class TrendingGroupFragment extends BindingFragment
        implements CloudStoreManager.StoreDataChangeListener {

    public TrendPagerAdapter pagerAdapter;
    public ViewPager2.OnPageChangeCallback pageChangeListener;
    /**
     * True only while onPageSelected selects a tab, so onTabSelected returns early and the page
     * change is not echoed back to the pager or counted as a click.
     */
    public boolean isSelectingTab = false;

    @Override
    public String getScreenName() {
        return Strings.getString("", "");
    }

    @Override
    public ViewBinding createBinding() {
        FragmentTrendingGroupBinding inflate = FragmentTrendingGroupBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, Strings.getString("", ""));
        return inflate;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        HostActivity artistActivity = getListener();
        ActivityStyler.applyStyle(artistActivity);
        // Register data change listener
        CloudStoreManager.addStoreDataChangeListener(this);

        // Paired with resetPriority(1) in onDestroyView; both use the same source type 1 that
        // onStoreDataChanged listens for.
        CloudStoreManager.boostPriority(1);

        // Add a fallback "all" group when no groups are loaded yet
        if (CategoryStore.groups.isEmpty()) {
            // The seeded group has id and type "all" and the default templates as its trends; it
            // is added to the shared list, so it stays there after this fragment is gone.
            List defaultGenres = CategoryStore.createDefaultTemplates();
            TrendGroup defaultTrendGroup = new TrendGroup(null);
            defaultTrendGroup.id = "all";
            defaultTrendGroup.type = "all";
            defaultTrendGroup.trends = defaultGenres;
            CategoryStore.groups.add(defaultTrendGroup);
        }

        refreshTabs();

    }

    @Override
    public void onStoreDataChanged(int sourceType, boolean isSuccess) {
        // The isAdded and getView checks keep a late store callback from touching the binding when
        // no view exists.
        if (sourceType == 1 && isSuccess && isAdded() && getView() != null) {
            refreshTabs();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregister data change listener
        CloudStoreManager.removeStoreDataChangeListener(this);
        // Unregistering first means no store callback can start a rebuild while the view is being
        // torn down below.
        CloudStoreManager.resetPriority(1);
 
        // Clean up ViewPager2 and adapter references and remove listeners
        if (pageChangeListener != null) {
            ((FragmentTrendingGroupBinding) getBinding()).viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        }
        // Cleared even when it was already null, so a later refreshTabs has no stale callback to
        // unregister.
        pageChangeListener = null;
        ((FragmentTrendingGroupBinding) getBinding()).viewPager.setAdapter(null);
        // Dropping the adapter releases the pager's link to this fragment's pages; this all runs
        // before super.onDestroyView().
        pagerAdapter = null;

        super.onDestroyView();
    }

    /**
     * Rebuilds tabs, adapter and listeners from CategoryStore.groups while trying to keep the page
     * the user was on. Listeners are attached only after the tabs and starting page are set, so
     * that setup fires no analytics and no page callbacks.
     */
    public final void refreshTabs() {
        CopyOnWriteArrayList<TrendGroup> trendGroups = CategoryStore.groups;
        // An empty list leaves the current tabs, adapter and listeners exactly as they are.
        if (!trendGroups.isEmpty()) {
            // Save current selected position
            int currentItem = ((FragmentTrendingGroupBinding) getBinding()).viewPager.getCurrentItem();

            // Remove old OnPageChangeListener to prevent duplicates
            if (pageChangeListener != null) {
                ((FragmentTrendingGroupBinding) getBinding()).viewPager.unregisterOnPageChangeCallback(pageChangeListener);
            }

            ((FragmentTrendingGroupBinding) getBinding()).viewPager.setAdapter(null);
            // The saved currentItem was read before this reset, which is why it survives the
            // adapter being detached.
            pagerAdapter = null;

            // Remove all tabs and tab selection listeners
            ((FragmentTrendingGroupBinding) getBinding()).tabLayout.removeAllTabs();
            ((FragmentTrendingGroupBinding) getBinding()).tabLayout.clearOnTabSelectedListeners();

            // Tabs are added in list order, so tab index, page index and group index all match.
            for (TrendGroup group : trendGroups) {
                TabLayout.Tab tab = ((FragmentTrendingGroupBinding) getBinding()).tabLayout.newTab();
                Strings.getString("", "");
                // The inflated root is cast to TextView, so custom_tab_item must have a TextView
                // as its root or the cast throws.
                View customView = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_item, null);
                Intrinsics.checkNotNull(customView, Strings.getString("", ""));
                TextView tv = (TextView) customView;
                String title;
                // Example: titles {"en":"Hot","":"Trending"} with language "fr" shows "Trending";
                // with no "" key the first entry the map iterates is used, and an empty string
                // stored under "" is kept as is.
                if (!group.titles.isEmpty()) {
                    // Title in the app language, else the default entry, else the first one
                    title = group.titles.get(AppSystemUtils.getLanguageCode(MyApp.AppScopes.getAppContext()));
                    if (title == null || TextUtils.isEmpty(title)) {
                        title = group.titles.get("");
                        if (title == null && !group.titles.isEmpty()) {
                            title = group.titles.entrySet().iterator().next().getValue();
                        }
                    }
                    if (title == null) {
                        title = "";
                    }
                } else {
                    // A group with no titles at all, such as the seeded "all" group if its map is
                    // empty, shows the R.string.all text.
                    title = AppFilesDir.getString(R.string.all);
                }
                tv.setText(title);
                tab.setCustomView(tv);
                TabLayout tabLayout2 = ((FragmentTrendingGroupBinding) getBinding()).tabLayout;
                // Only the first tab added is selected on insertion; the saved position is applied
                // after the adapter is set.
                tabLayout2.addTab(tab, tabLayout2.getTabCount() == 0);
            }

            // Create new ViewPager adapter
            pagerAdapter = new TrendPagerAdapter(this, trendGroups.size(), new TrendPageFactory());
            ((FragmentTrendingGroupBinding) getBinding()).viewPager.setAdapter(pagerAdapter);

            // Ensure current selection is valid for new list
            if (currentItem >= trendGroups.size()) {
                // Example: the user was on page 4 and the new list has 3 groups, so the pager
                // returns to page 0.
                currentItem = 0;
            }

            // Jump to the saved page without animation, and select its tab (no tab listener yet)
            if (currentItem != ((FragmentTrendingGroupBinding) getBinding()).viewPager.getCurrentItem()) {
                ((FragmentTrendingGroupBinding) getBinding()).viewPager.setCurrentItem(currentItem, false);
                ((FragmentTrendingGroupBinding) getBinding()).tabLayout.getTabAt(currentItem).select();
            }

            // Move ViewPager2 to the selected tab
            ((FragmentTrendingGroupBinding) getBinding()).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public final void onTabSelected(TabLayout.Tab tab) {
                    // tab.select() and addTab above ran before this listener existed, so only
                    // later selections reach this point.
                    if (isSelectingTab || tab == null) {
                        return;
                    }

                    int position = tab.getPosition();
                    if (((FragmentTrendingGroupBinding) getBinding()).viewPager.getCurrentItem() != position) {
                        ((FragmentTrendingGroupBinding) getBinding()).viewPager.setCurrentItem(position, true);
                    }

                    // The pager is moved before this bounds check, so a stale position still
                    // scrolls but skips the analytics and highlight.
                    if (position >= CategoryStore.groups.size()) {
                        Logger4.log(getScreenName(),
                                "onTabSelected: position(" + position
                                        + ") out of bounds, trendGroupList.size=" + CategoryStore.groups.size());
                        return;
                    }

                    // The first tab logs a fixed label; other tabs log their "" key title, not the
                    // language title shown on the tab, falling back to R.string.all.
                    if (position == 0) {
                        Analytics.logEvent(FbEvent.Trend_Click, Strings.getString("", ""));
                    } else {
                        TrendGroup selectedGroup = CategoryStore.groups.get(position);
                        String name;
                        if (!selectedGroup.titles.isEmpty()) {
                            name = selectedGroup.titles.get("");
                            if (name == null || TextUtils.isEmpty(name)) {
                                name = AppFilesDir.getString(R.string.all);
                            }
                        } else {
                            name = AppFilesDir.getString(R.string.all);
                        }
                        Analytics.logEvent(FbEvent.Trend_Click, name);
                    }
                    
                    updateTabSelection(position);
                }

                @Override
                public final void onTabUnselected(TabLayout.Tab tab) {
                    if (tab == null) {
                        return;
                    }
                    // updateTabSelection resets every tab afterwards, so this only clears the
                    // unselected view early.
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        customView.setSelected(false);
                    }
                }

                @Override
                public final void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // Create new page change listener
            pageChangeListener = new ViewPager2.OnPageChangeCallback() {
                @Override
                public final void onPageSelected(int position) {
                    LogHelper.logIndexed(position, 3, "", getScreenName());
                    // Set before selectTab because selecting the tab calls onTabSelected at once
                    // on this thread, where the flag makes it return early.
                    isSelectingTab = true;
                    TabLayout.Tab tab = ((FragmentTrendingGroupBinding) getBinding()).tabLayout.getTabAt(position);
                    if (tab != null) {
                        // A tab from getTabAt belongs to this TabLayout, so a null parent means
                        // the tab was detached.
                        TabLayout tabLayout2 = tab.parent;
                        if (tabLayout2 == null) {
                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        }
                        tabLayout2.selectTab(tab, true);
                    }
                    // Called here directly because onTabSelected skipped its own call while the
                    // flag was set.
                    updateTabSelection(position);
                    isSelectingTab = false;
                }
            };
            ((FragmentTrendingGroupBinding) getBinding()).viewPager.registerOnPageChangeCallback(pageChangeListener);

            // Apply selection state to the tabs
            if (!trendGroups.isEmpty()) {
                updateTabSelection(currentItem);
            }
        }
    }

    /**
     * Highlights the tab at selectedPosition and un-selects the others.
     */
    public final void updateTabSelection(int selectedPosition) {
        // A selectedPosition outside 0 to tabCount-1 leaves every tab unselected with the medium
        // font.
        int tabCount = ((FragmentTrendingGroupBinding) getBinding()).tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = ((FragmentTrendingGroupBinding) getBinding()).tabLayout.getTabAt(i);
            View customView = (tab != null) ? tab.getCustomView() : null;
            // Tabs whose custom view is not a TextView are skipped, keeping whatever state they
            // had.
            TextView tv = (customView instanceof TextView) ? (TextView) customView : null;
            boolean isSelected = (i == selectedPosition);
            if (tv != null) {
                tv.setSelected(isSelected);

                int font;
                // Semi-bold font for the selected tab, medium for the others
                if (isSelected) {
                    font = R.font.poppins_semi_bold;
                } else {
                    font = R.font.poppins_medium;
                }
                // The font is loaded on each call with requireContext(), so this must only run
                // while the fragment is attached.
                tv.setTypeface(ResourcesCompat.getFont(requireContext(), font));
            }
        }
    }
}
