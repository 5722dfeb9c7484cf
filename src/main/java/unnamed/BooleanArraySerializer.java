/*
 * Serializes boolean arrays one element at a time on top of PrimitiveArraySerializer, which
 * supplies the descriptor passed to every element call. Encoding writes the first size entries
 * with encodeBooleanElement. Decoding first turns an array into a growable BooleanArrayBuilder
 * through toBuilder, then appends each decoded value in readElement.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance, with BooleanSerializer handling each element.
     */
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object o) {
        boolean[] array = (boolean[]) o;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object o) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) o;
        Intrinsics.checkNotNullParameter(builder, "builder");
        boolean decoded = decoder.decodeBooleanElement(descriptor, index);
        // The buffer is grown if needed before the write at position, and position then moves up
        // by one.
        ArrayBuilderSupport.ensureSpace(builder);
        builder.buffer[builder.position++] = decoded;
    }

    @Override
    public final Object toBuilder(Object o) {
        boolean[] array = (boolean[]) o;
        Intrinsics.checkNotNullParameter(array, "<this>");
        BooleanArrayBuilder builder = new BooleanArrayBuilder();
        builder.buffer = array;
        // Position starts at the array length, so decoded values are appended after the existing
        // ones, and ensureCapacity(10) is then asked for on that buffer.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        return new boolean[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object o, int size) {
        boolean[] content = (boolean[]) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only indices below size are written, so size must not exceed content.length or indexing
        // throws.
        for (int i = 0; i < size; i++) {
            encoder.encodeBooleanElement(descriptor, i, content[i]);
        }
    }

    public BooleanArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
