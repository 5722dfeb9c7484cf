/*
 * Immutable holder for one ViewPager2 page-change callback, supplied at construction and exposed
 * as a final field.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeHolder {
    public final ViewPager2.OnPageChangeCallback pageListener;

    public PageChangeHolder(ViewPager2.OnPageChangeCallback pageListener) {
        this.pageListener = pageListener;
    }
}
