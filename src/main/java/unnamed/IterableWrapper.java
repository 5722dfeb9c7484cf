/*
 * Exposes an Iterable as a Kotlin Sequence; each iterator() call goes to the wrapped Iterable.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements kotlin.sequences.Sequence<Object> {
    public final Iterable items;

    public IterableWrapper(Iterable iterable) {
        this.items = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.items.iterator();
    }
}
