/*
 * Guava Ordering that inverts a wrapped ordering. compare swaps its arguments. Each min and max
 * overload delegates to the opposite method of the wrapped ordering, so the least element here is
 * the greatest there. reverse, equals, hashCode and toString all derive from the wrapped ordering.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Iterator;

@GwtCompatible(serializable = true)
public final class ReverseOrdering<T> extends Ordering<T> implements Serializable {
    public final Ordering<? super T> ordering;

    public ReverseOrdering(Ordering<? super T> ordering) {
        this.ordering = Preconditions.checkNotNull(ordering);
    }

    @Override
    public int compare(T left, T right) {
        // Example: under natural order, compare(1, 2) asks for compare(2, 1), gets a positive
        // value, and so sorts 2 before 1.
        return this.ordering.compare(right, left);
    }

    public <S extends T> Ordering<S> reverse() {
        // Reversing twice returns the wrapped ordering itself rather than a second wrapper.
        return (Ordering<S>) this.ordering;
    }

    @Override
    public <E extends T> E min(E a, E b) {
        return (E) this.ordering.max(a, b);
    }

    @Override
    public <E extends T> E min(E a, E b, E c, E... rest) {
        return this.ordering.max(a, b, c, rest);
    }

    @Override
    public <E extends T> E min(Iterator<E> iterator) {
        return this.ordering.max(iterator);
    }

    @Override
    public <E extends T> E min(Iterable<E> iterable) {
        return this.ordering.max(iterable);
    }

    @Override
    public <E extends T> E max(E a, E b) {
        return this.ordering.min(a, b);
    }

    @Override
    public <E extends T> E max(E a, E b, E c, E... rest) {
        return this.ordering.min(a, b, c, rest);
    }

    @Override
    public <E extends T> E max(Iterator<E> iterator) {
        return (E) this.ordering.min(iterator);
    }

    @Override
    public <E extends T> E max(Iterable<E> iterable) {
        return this.ordering.min(iterable);
    }

    @Override
    public int hashCode() {
        // Negating the wrapped hash gives equal reversals equal hashes, as equals requires.
        return -this.ordering.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReverseOrdering) {
            return this.ordering.equals(((ReverseOrdering) object).ordering);
        }
        return false;
    }

    @Override
    public String toString() {
        return this.ordering + ".reverse()";
    }
}
