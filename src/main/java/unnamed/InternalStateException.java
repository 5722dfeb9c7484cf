/*
 * Unchecked exception created with no message and no cause.
 */
package unnamed;

public final class InternalStateException extends RuntimeException {
    public InternalStateException() {
    }
}
