/*
 * Holds one non-null element as an immutable set and answers size, contains, hashCode, iteration
 * and list views directly from that element.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;

/**
 * Implementation of {@link ImmutableSet} with exactly one element.
 */
@GwtCompatible(serializable = true, emulated = true)
public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
    public final transient E element;

    @Override
    public String toString() {
        // For example, element 7 prints as "[7]".
        return "[" + element.toString() + ']';
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        return Iterators.singletonIterator(element);
    }

    public SingletonImmutableSet(E element) {
        // Null is rejected here, so the other methods call hashCode, equals and toString on
        // element without checks.
        this.element = Preconditions.checkNotNull(element);
    }

    @Override public int hashCode() {
        return element.hashCode();
    }

    @Override
    public boolean contains(Object target) {
        // contains(null) is false, because equals is called on the element and not on the target.
        return element.equals(target);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public ImmutableList<E> asList() {
        return ImmutableList.of(element);
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // Fills exactly one slot and returns the next free index, for example offset 3 fills
        // dst[3] and returns 4.
        dst[offset] = element;
        return offset + 1;
    }
}
