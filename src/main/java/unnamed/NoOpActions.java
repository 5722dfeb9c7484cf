/*
 * Holds a static method with an empty body, for callers that need an action which does nothing.
 */
package unnamed;

public final class NoOpActions {
    public static void doNothing() {
    }
}
