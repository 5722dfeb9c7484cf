/*
 * Filtered view of a SetMultimap that keeps the filtering superclass's behaviour but narrows its
 * collection results to Set. Each override delegates to the superclass and casts the result, and
 * createEntries builds the entry view with Guava's Sets.filter.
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
public final class FilteredSetMultimap<K, V> extends com.google.common.collect.s<K, V> implements SetMultimapFilter<K, V> {
    @Override
    public SetMultimap<K, V> a() {
        // Returns the superclass field a cast to SetMultimap.
        return (SetMultimap) this.a;
    }

    @Override
    public Set<Map.Entry<K, V>> entries() {
        // These casts narrow the superclass results to Set, as the SetMultimap interface requires;
        // a result that is not a Set fails with ClassCastException.
        return (Set) super.entries();
    }

    @Override
    public Set<V> get(K key) {
        return (Set) super.get(key);
    }

    @Override
    public Set<V> removeAll(Object key) {
        return (Set) super.removeAll(key);
    }

    @Override
    public Set<V> replaceValues(K key, Iterable<? extends V> values) {
        return (Set) super.replaceValues(key, values);
    }

    @Override
    public Collection createEntries() {
        // Sets.filter returns a live filtered Set view over the backing entries, using b as the
        // predicate, so the entry view stays a Set.
        return Sets.filter(((SetMultimap) this.a).entries(), this.b);
    }

    public FilteredSetMultimap(Multimap multimap, Predicate predicate) {
        super(multimap, predicate);
    }
}
