/*
 * A ViewPager2 adapter, hosted by a fragment, with a fixed number of pages; a caller-supplied
 * function builds each page.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.functions.Function1;

/** A ViewPager2 of count pages whose fragments the factory makes by position. */
public final class FragmentPagerAdapter extends FragmentStateAdapter {
    public final int count;
    public final Function1<Object, Object> factory;

    public FragmentPagerAdapter(Fragment host, int count, Function1 factory) {
        super(host);
        this.count = count;
        this.factory = factory;
    }

    @Override
    public Fragment createFragment(int position) {
        // The position is boxed to an Integer, and a factory result that is not a Fragment throws
        // ClassCastException here.
        return (Fragment) factory.invoke(position);
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
