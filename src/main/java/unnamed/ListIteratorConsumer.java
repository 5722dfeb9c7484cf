/*
 * Single-method callback that receives a ListIterator over ListElement values.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorConsumer {
    void consume(ListIterator<ListElement> listIterator);
}
