/*
 * Base holding a slot array with capacity and size counters.
 */
package unnamed;

public abstract class ElementBuffer<S extends BufferSlot<?>> {
    public int capacity;
    public int size;
    public S[] elements;
}
