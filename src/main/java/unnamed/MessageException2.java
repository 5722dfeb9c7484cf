/*
 * Exception carrying only a message, passed unchanged to BaseException.
 */
package unnamed;

final public class MessageException2 extends BaseException {
    public MessageException2(String message) {
        super(message);
    }
}
