/*
 * Writes an iterable by handing each element, in iteration order, to the wrapped element
 * serializer; a null value writes nothing, and nothing marks the start, end or count.
 */
package unnamed;

public final class IterableSerializer extends ValueSerializer {
    public final ValueSerializer elementSerializer;

    public IterableSerializer(ValueSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final void write(OutputWriter writer, Object iterable) {
        Iterable<Object> iterable1 = (Iterable) iterable;
        if (iterable1 != null) {
            for (Object element : ((Iterable<?>) iterable)) {
                this.elementSerializer.write(writer, element);
            }
        }
    }
}
