package unnamed;

public final class ValidationException extends Exception {
    public ValidationException(String str) {
        super(str);
        Preconditions2.checkParameterNotNull(str, "msg");
    }
}
