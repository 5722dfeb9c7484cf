package unnamed;

/** Kotlin's Result check (ResultKt.throwOnFailure) under the name the home screen calls. */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
