package unnamed;

/** Kotlin's equality check (Intrinsics.areEqual) under the name the home screen calls. */
public final class EqualsHelper {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
