package unnamed;

import java.util.Iterator;

/** An iterator over an array's elements. */
public interface ArrayIterator<T> extends Iterator<T> {
}
