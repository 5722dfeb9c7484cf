/*
 * Serialises a Kotlin String as a primitive string value. One shared instance reports a descriptor
 * named kotlin.String of string kind, deserialize reads one string from the decoder, and serialize
 * rejects null and then writes the string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringSerializer implements CoroutineScopeSource<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.StringKind.INSTANCE);

    @Override
    public final InlineValueType getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void serialize(SerialModule serialModule, Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "value");
        serialModule.encodeString(str);
    }
}
