/*
 * Gives a predicate-filtered multimap view over a SetMultimap and narrows the base class's
 * collection results to Set by casting. Entries come from an entry collection that also implements
 * Set, with set equality and hashing, so the entry view compares as a Set.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Predicate;
import com.google.common.collect.Multimap;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

@GwtCompatible
public final class FilteredSetMultimap2<K, V> extends PredicateFilteredMultimap<K, V> implements FilteredSetMultimapView<K, V> {
    public FilteredSetMultimap2(Multimap multimap, Predicate predicate) {
        super(multimap, predicate);
    }

    @Override
    public final SetMultimap<K, V> unfiltered() {
        // The cast assumes the map given to the constructor is a SetMultimap. Any other multimap
        // throws ClassCastException here.
        return (SetMultimap) this.unfilteredMap;
    }

    @Override
    public final Set<Map.Entry<K, V>> entries() {
        // The base results are returned under the Set type. A result that is not a Set would throw
        // ClassCastException at these casts.
        return (Set) super.entries();
    }

    @Override
    public final Set<V> get(K k) {
        return (Set) super.get(k);
    }

    @Override
    public final Set<V> removeAllAsSet(Object obj) {
        // Exposes removeAll under a Set-typed name; the same cast rule applies.
        return (Set) super.removeAll(obj);
    }

    @Override
    public final Set<V> replaceValuesAsSet(K k, Iterable<? extends V> iterable) {
        return (Set) super.replaceValues(k, iterable);
    }

    @Override
    public final Collection createEntries() {
        return new FilteredEntrySet(this);
    }

    public final class FilteredEntrySet extends PredicateFilteredMultimap<K, V>.EntryCollection implements Set<Map.Entry<K, V>> {
        public FilteredEntrySet(PredicateFilteredMultimap multimap) {
            // multimap.super() makes the given multimap the enclosing instance of the base
            // EntryCollection.
            multimap.super();
        }

        @Override
        public final boolean equals(Object obj) {
            // Equal to any Set holding the same entries, in any order.
            return Sets.equalsImpl(this, obj);
        }

        @Override
        public final int hashCode() {
            // The hash is the sum of the entry hashes, so it matches other Set implementations
            // with the same entries.
            return Sets.hashCodeImpl(this);
        }
    }
}
