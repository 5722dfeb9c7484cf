/*
 * Dispatcher subclass that adds no state or behavior, with a no-argument constructor.
 */
package unnamed;

public final class EmptyDispatcher extends Dispatcher {
    public EmptyDispatcher() {
    }
}
