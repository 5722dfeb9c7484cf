package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result failure helpers (kotlin.ResultKt) under the names the code calls. */
public final class FailureFactory {
    private FailureFactory() {
    }

    /** A Result value holding the failure {@code exception} (a kotlin.Result.Failure). */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object create(Throwable exception) {
        return createFailure(exception);
    }

    /** Throws the exception of a failed Result value; does nothing for any other value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    public static void check(Object result) {
        throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    public static void b(Object result) {
        throwOnFailure(result);
    }
}
