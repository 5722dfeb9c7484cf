/*
 * Unchecked exception that wraps either a cause or a message.
 */
package unnamed;

public final class AppException extends RuntimeException {
    public AppException(Throwable throwable) {
        super(throwable);
    }

    public AppException(String string) {
        super(string);
    }
}
