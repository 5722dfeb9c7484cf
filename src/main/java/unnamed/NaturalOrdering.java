/*
 * Natural ordering over Comparable values, built on Guava's Ordering and shared through INSTANCE.
 * compare rejects nulls and delegates to compareTo. The null-tolerant variants are built by the
 * superclass on first request and cached.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;

@GwtCompatible(serializable = true)
public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();
    /**
     * Transient, so after deserialization both caches are null and are rebuilt on first use.
     */
    public transient Ordering<Comparable<?>> nullsFirstCache;
    public transient Ordering<Comparable<?>> nullsLastCache;

    @Override
    public final int compare(Object left, Object right) {
        // An argument that is not Comparable fails these casts with ClassCastException.
        Comparable leftComparable = (Comparable) left;
        Comparable rightComparable = (Comparable) right;
        // Either null argument throws NullPointerException; callers that need nulls must use
        // nullsFirst or nullsLast.
        Preconditions.checkNotNull(leftComparable);
        Preconditions.checkNotNull(rightComparable);
        return leftComparable.compareTo(rightComparable);
    }

    @Override
    public final Ordering nullsFirst() {
        Ordering ordering = this.nullsFirstCache;
        if (ordering != null) {
            return ordering;
        }
        Ordering nullsFirst = super.nullsFirst();
        // Caching the result means later calls return the same Ordering object.
        this.nullsFirstCache = nullsFirst;
        return nullsFirst;
    }

    @Override
    public final Ordering nullsLast() {
        Ordering ordering = this.nullsLastCache;
        if (ordering != null) {
            return ordering;
        }
        Ordering nullsLast = super.nullsLast();
        this.nullsLastCache = nullsLast;
        return nullsLast;
    }

    @Override
    public final Ordering reverse() {
        // Returns Guava's natural ordering reversed, not a reversal built on this instance.
        return Ordering.natural().reverse();
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
