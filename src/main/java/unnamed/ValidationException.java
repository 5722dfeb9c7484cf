package unnamed;

public final class ValidationException extends Exception {
    public ValidationException(String str) {
        Preconditions2.checkParameterNotNull(str, "msg");
        super(str);
    }
}
