package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result failure helpers (kotlin.ResultKt) under the names the code calls. */
public final class ResultChecker {
    private ResultChecker() {
    }

    /** A Result value holding the failure {@code exception} (a kotlin.Result.Failure). */
    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Throws the exception of a failed Result value; does nothing for any other value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
