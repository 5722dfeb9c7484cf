/*
 * Exception for an unrecognized field, with a message built from the field's index.
 */
package unnamed;

public final class UnknownFieldException extends IndexException {
    public UnknownFieldException(int index) {
        super(MessageFormatter.format(index, "An unknown field for index "));
    }
}
