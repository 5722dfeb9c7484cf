package unnamed;

/** kotlin.Result.exceptionOrNull for a Result value held as Object. */
public final class ResultUtil {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
