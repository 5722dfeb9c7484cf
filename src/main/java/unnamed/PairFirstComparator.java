/*
 * Sorts lists in ascending order of the index field of their first element, read as a
 * GroupedEntries.Entry; first indices 3 and 7 give a negative result.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class PairFirstComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        List pair1 = (List) obj;
        List pair2 = (List) obj2;
        GroupedEntries.Entry bVar1 = (GroupedEntries.Entry) pair1.get(0);
        GroupedEntries.Entry bVar2 = (GroupedEntries.Entry) pair2.get(0);
        int bVar1Index = bVar1.index;
        int bVar2Index = bVar2.index;
        return Integer.compare(bVar1Index, bVar2Index);
    }
}
