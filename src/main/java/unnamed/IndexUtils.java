package unnamed;

/** Kotlin's index overflow error (CollectionsKt.throwIndexOverflow) for indexed loops. */
public final class IndexUtils {
    private IndexUtils() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
