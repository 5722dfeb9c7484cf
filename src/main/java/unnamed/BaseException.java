/*
 * A checked exception that carries only the message it is given.
 */
package unnamed;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}
