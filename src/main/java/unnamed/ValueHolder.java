/*
 * Holds one value in an AtomicReference, initially null, so threads can read and replace it
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueHolder<V> {
    public final AtomicReference<V> valueRef = new AtomicReference<>(null);
}
