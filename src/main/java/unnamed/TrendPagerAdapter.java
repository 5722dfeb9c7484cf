/*
 * Serves a fixed number of pages to a ViewPager2, each built by TrendPageFactory from its
 * position. count is set once in the constructor, so a different number of groups needs a new
 * adapter.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** One TrendingFragment page per trend group. */
public final class TrendPagerAdapter extends FragmentStateAdapter {
    public final int count;
    public final TrendPageFactory factory;

    public TrendPagerAdapter(Fragment fragment, int count, TrendPageFactory factory) {
        super(fragment);
        this.count = count;
        this.factory = factory;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public Fragment createFragment(int position) {
        // The factory returns a new fragment on each call, with the position stored in its
        // arguments.
        return factory.create(position);
    }
}
