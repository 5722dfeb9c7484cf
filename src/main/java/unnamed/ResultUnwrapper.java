package unnamed;

import kotlin.Result;

/** Reads a Kotlin Result value (Result.exceptionOrNull) under the name the code calls. */
public final class ResultUnwrapper {
    private ResultUnwrapper() {
    }

    /** The exception of a failed Result value, or null for a success value. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
