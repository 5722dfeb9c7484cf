/*
 * Serializer for short arrays that encodes each element through a short element serializer and
 * decodes by appending into a growable builder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShortArraySerializer extends PrimitiveSerializer {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortValueSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        short[] array = (short[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void writeContent(Encoder2 encoder, Object obj, int i) {
        short[] array = (short[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        // Only the first i elements are written, each with its index, so i must not exceed the
        // array length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeShortElement(this.descriptor, i2, array[i2]);
        }
    }

    @Override
    public final void readElement(ValueAccessor decoder, int i, Object obj) {
        ShortArrayBuilder builder = (ShortArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        short readShort = decoder.readShort(this.descriptor, i);
        // Capacity is ensured before the write. Elements are appended at builder.position
        // regardless of the index i passed in, so they must arrive in order.
        ArrayUtils.ensureCapacityDefault(builder);
        int position = builder.position;
        builder.position = position + 1;
        builder.buffer[position] = readShort;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] array = (short[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        ShortArrayBuilder builder = new ShortArrayBuilder();
        builder.buffer = array;
        // The builder wraps the given array directly with its position at the array's end, so
        // decoded elements are appended after the existing ones.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    public ShortArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }
}
