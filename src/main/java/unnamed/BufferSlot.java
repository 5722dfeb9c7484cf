/*
 * An empty generic type with no fields or methods, carrying only its type parameter.
 */
package unnamed;

public class BufferSlot<T> {
}
