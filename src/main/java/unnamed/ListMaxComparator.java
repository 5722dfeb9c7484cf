/*
 * Orders lists by their largest element, comparing each list's maximum as an
 * ItemGroups.ComparableItem; an empty list makes Collections.max throw NoSuchElementException.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListMaxComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        List firstList = (List) first;
        List secondList = (List) second;
        return ((ItemGroups.ComparableItem) Collections.max(firstList)).compareTo((ItemGroups.ComparableItem) Collections.max(secondList));
    }
}
