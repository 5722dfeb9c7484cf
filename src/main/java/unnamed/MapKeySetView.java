/*
 * Live key-set view over an IndexedMap: lookups, iteration and removals go straight to the map.
 * Adding keys is unsupported, since a key alone carries no value. remove, removeAll and retainAll
 * call checkMutable before changing anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapKeySetView<E> extends AbstractSetBase<E> {
    public final IndexedMap<E, ?> map;

    public MapKeySetView(IndexedMap<E, ?> indexedMap) {
        this.map = indexedMap;
    }

    @Override
    public int size() {
        return this.map.size;
    }

    @Override
    public boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Clears the whole map, values included.
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return new IndexedMap.KeyIterator<>(this.map);
    }

    @Override
    public boolean remove(Object obj) {
        IndexedMap<E, ?> indexedMap = this.map;
        indexedMap.checkMutable();
        int indexOf = indexedMap.indexOf((E) obj);
        // A key that is not found returns false and leaves the map unchanged.
        if (indexOf < 0) {
            return false;
        }
        indexedMap.removeAt(indexOf);
        return true;
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.map.checkMutable();
        return super.retainAll(collection);
    }
}
