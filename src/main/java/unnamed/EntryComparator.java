/*
 * Orders SortEntry objects by ascending order value, computed as the difference of the two values.
 */
package unnamed;

import java.util.Comparator;

// 重写比较方式
public final class EntryComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((EntrySorter.SortEntry) obj).order - ((EntrySorter.SortEntry) obj2).order;
    }
}
