/*
 * Abstract converter with two hooks that both take a ReadContext: createResult builds a
 * CoroutineState from one object, and collectValues gathers a result from an iterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class ValueConverter<T> {
    public abstract CoroutineState createResult(Object obj, ReadContext readContext);

    public abstract Object collectValues(Iterator iterator, ReadContext readContext);
}
