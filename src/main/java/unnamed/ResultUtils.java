package unnamed;

/** Kotlin's ResultKt.throwOnFailure for the coroutine bodies: a failed result is rethrown. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
