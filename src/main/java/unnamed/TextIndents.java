package unnamed;

/** Kotlin's trimIndent, for shader sources written as indented text. */
public final class TextIndents {
    private TextIndents() {
    }

    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
