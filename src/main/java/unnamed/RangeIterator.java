/*
 * Walks an inclusive int range upward one step at a time and never increments past the last value.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Kotlin's IntProgressionIterator as the home screen reads it: hasNext is a field, nextInt the next value. */
public final class RangeIterator implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean hasNext;

    public RangeIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }

    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        // It stops on equality instead of incrementing first, so a range ending at
        // Integer.MAX_VALUE does not overflow. Example: first 3 and last 5 yield 3, 4, 5.
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
