/*
 * Holds noOp, a static method that does nothing when called.
 */
package unnamed;

public final class Stubs {
    public static void noOp() {
    }
}
