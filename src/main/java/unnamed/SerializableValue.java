/*
 * Abstract base whose serializer is SerializableValueSerializer, declared by the annotation and
 * returned as its INSTANCE by Companion.serializer.
 */
package unnamed;

@SerializableWith(with = SerializableValueSerializer.class)
public abstract class SerializableValue {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final CoroutineScopeSource<SerializableValue> serializer() {
            return SerializableValueSerializer.INSTANCE;
        }
    }
}
