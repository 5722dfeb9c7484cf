package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * Sequence that hands out the single iterator it was created with.
 */
public final class IteratorIterable implements Sequence<Object> {
    public final Iterator iterator;


    public IteratorIterable(Iterator iterator) {
        this.iterator = iterator;
    }


    @Override
    public final Iterator<Object> iterator() {
        return iterator;
    }
}
