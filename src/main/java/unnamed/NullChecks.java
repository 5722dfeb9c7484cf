package unnamed;

/** Kotlin's null and equality checks under the names the code calls (see Preconditions2). */
public final class NullChecks {
    private NullChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Preconditions2.areEqual(a, b);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Preconditions2.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Preconditions2.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Preconditions2.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Preconditions2.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Preconditions2.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Preconditions2.checkNotNullParameter(value, name);
    }

    public static void requireNotNull(Object value) {
        Preconditions2.checkNotNull(value);
    }

    public static void throwUninitializedProperty(String message) {
        Preconditions2.throwUninitializedProperty(message);
    }
}
