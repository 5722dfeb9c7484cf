package unnamed;

/**
 * Represents the serializer from a key-value pair to an arbitrary [Result].
 * Key and value serializers provides the serializers for the key-value pair of types [K] and [V].
 * These two blocks are the rules how an object of the type [Result], containing [K] and [V], is
 * treated as a pair of [K] and [V] and how such a pair is used to construct an object [Result].
 */
public abstract class MapEntrySerializer<K, V, R> implements CoroutineScopeSource<R>  {
    /**
     * Actual serializer for the key K.
     */
    public final CoroutineScopeSource<K> keySerializer;

    /**
     * Actual serializer for the value V.
     */
    public final CoroutineScopeSource<V> valueSerializer;


    public MapEntrySerializer(
        CoroutineScopeSource keySerializer, CoroutineScopeSource valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }


    /**
     * Reads the key and the value and builds the [Result] from them.
     */
    @Override
    public final R deserialize(Decoder decoder) {
        final SerialDescriptor description = getDescriptor();
        final ValueAccessor d = decoder.beginStructure(description);
        Object key = MissingValue.INSTANCE;
        Object value = MissingValue.INSTANCE;
        while (true) {
            final int index = d.getSize(getDescriptor());
            switch (index) {
                case -1:
                    if (key == MissingValue.INSTANCE) {
                        throw new IndexException("Element 'key' is missing");
                    }

                    if (value == MissingValue.INSTANCE) {
                        throw new IndexException("Element 'value' is missing");
                    }

                    K kk = (K) key;
                    V vv = (V) value;

                    final R result = createResult(kk, vv);
                    d.reset(description);
                    return result;
                case 0:
                    key = d.readNullable(getDescriptor(), 0, this.keySerializer, null);
                    break;
                case 1:
                    value = d.readNullable(getDescriptor(), 1, this.valueSerializer, null);
                    break;
                default:
                    throw new IndexException("Invalid index: " + index);
            }
        }
    }


    /**
     * Extract a key from the [Result].
     */
    public abstract K getKey(R rr);


    /**
     * Extract a value from the [Result].
     */
    public abstract V getValue(R rr);


    /**
     * Construct a [Result] from the key and value.
     */
    public abstract R createResult(K k, V v);


    @Override
    public final void serialize(SerialModule encoder, R value) {
        final Encoder2 d = encoder.beginStructure(getDescriptor());
        d.encodeElement(getDescriptor(), 0, this.keySerializer, getKey(value));
        d.encodeElement(getDescriptor(), 1, this.valueSerializer, getValue(value));
        d.endStructure(getDescriptor());
    }
}
