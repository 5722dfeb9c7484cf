/*
 * A checked exception that carries only the message it is given.
 */
package unnamed;

public class BaseMessageException extends Exception {
    public BaseMessageException(String message) {
        super(message);
    }
}
