/*
 * Holds one static method whose body does nothing.
 */
package unnamed;

public final class Placeholders {
    public static void noOp() {
        // No operation.
    }
}
