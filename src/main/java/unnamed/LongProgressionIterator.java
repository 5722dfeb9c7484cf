/*
 * Iterates a long arithmetic progression from first to last inclusive in steps of step, boxing
 * each value. The constructor decides emptiness once. next then uses current and hasRemaining
 * together so that last is returned exactly once.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongProgressionIterator implements Iterator, KMappedMarker {
    public final long end;
    public boolean hasRemaining;
    public long current;
    public final long step;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        boolean z = false;
        // The range is non-empty when first lies on the start side of last for the step's sign.
        // For example, 5 to 1 with step 1 is empty.
        if (step > 0 ? first <= last : first >= last) {
            z = true;
        }
        this.hasRemaining = z;
        this.current = !z ? last : first;
    }

    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final Object next() {
        long j = this.current;
        // Reaching end returns it and stops iteration, so last must be first plus a whole number
        // of steps. For example, 1 to 7 with step 3 yields 1, 4, 7. A call after that, or on an
        // empty range, throws.
        if (j == this.end) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.current = this.step + j;
        }
        return j;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
