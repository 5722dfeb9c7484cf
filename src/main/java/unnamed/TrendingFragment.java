/*
 * Shows one group of trending media items in a two-column grid. onAttach reads the group index
 * from the arguments. onViewCreated takes that group from the shared CategoryStore list, falling
 * back to index 0 when the index is too large. It then installs a layout manager, a spacing
 * decoration, an adapter and a scroll listener on the list. onDestroyView removes each of these,
 * so a later onViewCreated starts without leftovers.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.databinding.FragmentTrendingBinding;
import com.video.timewarp.domain.MediaItem;
import com.video.timewarp.vm.BaseViewModel;
import com.video.timewarp.widget.RecyclerViewInVP2;

import java.util.ArrayList;
import java.util.List;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class TrendingFragment extends BindingFragment {
    /**
     * Replaced in onViewCreated by the selected group's own list object, which is the same list
     * the adapter receives.
     */
    public List<MediaItem> trends;
    /**
     * Index into CategoryStore.groups; it stays 0 when there are no arguments or the key is
     * absent.
     */
    public int groupPosition;
    public SpacingDecoration spacingDecoration;
    public TrendingAdapter adapter;
    public TrendingScrollListener scrollListener;

    public TrendingFragment() {
        this.trends = new ArrayList<>();
    }

    @Override
    public final String getScreenName() {
        return StringResolver.resolve("", "");
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.groupPosition = bundle.getInt(StringResolver.resolve("", ""), 0);
        }
    }

    @Override
    public final void onDestroyView() {
        ((FragmentTrendingBinding) this.getBinding()).rvList.stopScroll();
        SpacingDecoration spacingDecoration = this.spacingDecoration;
        if (spacingDecoration != null) {
            ((FragmentTrendingBinding) this.getBinding()).rvList.removeItemDecoration(spacingDecoration);
        }
        // Nulling the fields lets a recreated view start fresh, since onViewCreated removes any
        // decoration or listener it still finds.
        this.spacingDecoration = null;
        TrendingScrollListener trendingScrollListener = this.scrollListener;
        if (trendingScrollListener != null) {
            ((FragmentTrendingBinding) this.getBinding()).rvList.removeOnItemTouchListener(trendingScrollListener);
        }
        this.scrollListener = null;
        ((FragmentTrendingBinding) this.getBinding()).rvList.setRecycledViewPool(null);
        ((FragmentTrendingBinding) this.getBinding()).rvList.setAdapter(null);
        ((FragmentTrendingBinding) this.getBinding()).rvList.setLayoutManager(null);
        this.adapter = null;

        // The parent runs last because the steps above still need the binding.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        int range = this.groupPosition;
        Object lock = CategoryStore.lock;
        // With 3 groups, a groupPosition of 5 is logged and reset to 0.
        if (range >= CategoryStore.groups.size()) {
            Logger4.error(this.getScreenName(), "initView: groupPosition(" + this.groupPosition + ") out of bounds, trendGroupList.size=" + CategoryStore.groups.size());
            this.groupPosition = 0;
        }
        // This check comes after the reset because, with no groups, index 0 is also invalid, so
        // the list is left without an adapter.
        if (CategoryStore.groups.isEmpty()) {
            Logger4.error(this.getScreenName(), StringResolver.resolve("", ""));
            return;
        }
        this.trends = ((TrendGroup) CategoryStore.groups.get(this.groupPosition)).trends;
        Logger4.println(3, this.getScreenName(), "initView: trends size:" + this.trends.size() + " ");
        // Span count 2 gives two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.requireContext(), 2);
        ((FragmentTrendingBinding) this.getBinding()).rvList.setLayoutManager(gridLayoutManager);
        SpacingDecoration spacingDecoration = this.spacingDecoration;
        // Any decoration left from an earlier call is removed first, so spacing is not applied
        // twice.
        if (spacingDecoration != null) {
            ((FragmentTrendingBinding) this.getBinding()).rvList.removeItemDecoration(spacingDecoration);
        }
        // The spacing comes from the cm_dp_8 dimension resource.
        this.spacingDecoration = new SpacingDecoration(AppFilesDir.getDimen(R.dimen.cm_dp_8));
        SpacingDecoration spacingDecoration3 = this.spacingDecoration;
        Intrinsics.checkNotNull(spacingDecoration3);
        ((FragmentTrendingBinding) this.getBinding()).rvList.addItemDecoration(spacingDecoration3);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, StringResolver.resolve("", ""));
        List<MediaItem> items = this.trends;
        StringResolver.resolve("", "");
        Intrinsics.checkNotNullParameter(items, StringResolver.resolve("", ""));
        // The adapter's context and items are set directly on its fields, and items is the same
        // list as trends rather than a copy.
        TrendingAdapter adapter = new TrendingAdapter();
        adapter.context = context;
        adapter.items = items;
        this.adapter = adapter;
        ((FragmentTrendingBinding) this.getBinding()).rvList.setAdapter(this.adapter);
        TrendingScrollListener trendingScrollListener = this.scrollListener;
        // Any earlier listener is removed before a new one is created.
        if (trendingScrollListener != null) {
            ((FragmentTrendingBinding) this.getBinding()).rvList.removeOnItemTouchListener(trendingScrollListener);
        }
        RecyclerViewInVP2 recyclerViewInVP2 = ((FragmentTrendingBinding) this.getBinding()).rvList;
        // The new listener is only stored here, and onDestroyView removes it as an item touch
        // listener.
        this.scrollListener = new TrendingScrollListener(this, recyclerViewInVP2);
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with the fragment's own layout inflater and no parent view.
        FragmentTrendingBinding fragmentTrendingBinding = FragmentTrendingBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(fragmentTrendingBinding, StringResolver.resolve("", ""));
        return fragmentTrendingBinding;
    }
}
