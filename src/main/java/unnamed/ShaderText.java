package unnamed;

import kotlin.text.StringsKt;

/** Shader sources written as indented text blocks. */
public final class ShaderText {
    public static String trimmed(String source) {
        return StringsKt.trimIndent(source);
    }
}
