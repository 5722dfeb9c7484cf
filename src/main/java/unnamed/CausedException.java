/*
 * Checked exception carrying a detail message and its underlying cause.
 */
package unnamed;

final public class CausedException extends Exception {
    public CausedException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
