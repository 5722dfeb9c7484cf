package unnamed;

/** Kotlin's isBlank (StringsKt) under the name the magic-background code uses. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
