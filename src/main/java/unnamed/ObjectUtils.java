package unnamed;

import java.util.Objects;

/** Kotlin's equality and not-null checks (Intrinsics) under the names the magic-background code uses. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
