package unnamed;

/** Kotlin's null and equality checks under the names the code calls (see Preconditions2). */
public final class Preconditions3 {
    private Preconditions3() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Preconditions2.areEqual(a, b);
    }

    public static void checkNotNull(Object value, String message) {
        Preconditions2.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Preconditions2.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Preconditions2.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Preconditions2.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedPropertyAccess(String name) {
        Preconditions2.throwUninitializedPropertyAccessException(name);
    }
}
