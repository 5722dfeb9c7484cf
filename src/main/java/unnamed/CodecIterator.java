/*
 * Walks a plain Object array from index 0 to its end, casting each element to T.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates an array (Kotlin's array iterator). */
public final class CodecIterator<T> implements ArrayIterator<T> {
    private final Object[] array;
    /**
     * Index of the next element to return; it equals array.length once every element has been
     * returned.
     */
    private int index;

    public CodecIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T next() {
        // Past the end it throws NoSuchElementException, as the Iterator contract requires.
        if (index >= array.length) {
            throw new NoSuchElementException();
        }
        return (T) array[index++];
    }
}
