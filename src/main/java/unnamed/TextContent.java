/*
 * Text body built from any object's toString, with a pretty flag and an optional inline value
 * type. toString escapes the text through StringEscaper when pretty is set, while getText always
 * returns the raw text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextContent extends ContentBase {
    public final boolean pretty;
    public final String text;
    public final InlineValueType type;

    /**
     * The body must be non-null; a null type is allowed, but a non-null type that is not inline
     * throws IllegalArgumentException. The text is captured once, here.
     */
    public TextContent(Object obj, boolean z, InlineValueType inlineValueType) {
        Intrinsics.checkNotNullParameter(obj, "body");
        this.pretty = z;
        this.type = inlineValueType;
        this.text = obj.toString();
        if (inlineValueType != null && !inlineValueType.isInline()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the exact class and compares only pretty and text; the type field is
        // ignored.
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                if (TextContent.class == cls) {
                    if (this.pretty == ((TextContent) obj).pretty) {
                        return this.text.equals(((TextContent) obj).text);
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // Matches equals by using the same two fields; for text "a" with pretty true it gives 97 +
        // 1231 * 31 = 38258.
        return this.text.hashCode() + (Boolean.hashCode(this.pretty) * 31);
    }

    @Override
    public final String toString() {
        // Escaping runs on every call and is not cached.
        if (this.pretty) {
            StringBuilder newContainer = new StringBuilder();
            StringEscaper.escape(this.text, newContainer);
            String builderToString = newContainer.toString();
            Intrinsics.checkNotNullExpressionValue(builderToString, "toString(...)");
            return builderToString;
        }
        return this.text;
    }
}
