/*
 * Copies a TreeMap into an ImmutableSortedMap and keeps its comparator; any other input type fails
 * with ClassCastException.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMap;

import java.util.TreeMap;
import java.util.function.Function;

public final class SortedMapCopier implements Function {
    @Override 
    public final Object apply(Object obj) {
        return ImmutableSortedMap.copyOfSorted((TreeMap) obj);
    }
}
