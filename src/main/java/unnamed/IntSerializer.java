/*
 * Stateless singleton serializer for Kotlin Int that shares one static primitive descriptor;
 * deserialize reads a single int from the decoder.
 */
package unnamed;

public final class IntSerializer implements CoroutineScopeSource<Integer> {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final InlineValueType getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialModule encoder, Object value) {
        // Any Number is accepted and narrowed to an int, so 3.9 is written as 3.
        encoder.encodeInt(((Number) value).intValue());
    }
}
