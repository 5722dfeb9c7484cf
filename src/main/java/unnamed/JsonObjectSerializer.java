/*
 * Serializes JsonObject by delegating to a map serializer whose values go through
 * JsonValueSerializer. Decoding checks the decoder, reads a map and wraps it in a JsonObject.
 * Encoding checks the value and the encoder, then hands the object to the same map serializer. The
 * nested descriptor reports JsonObject's own serial name and map kind, and passes element
 * descriptor and index lookups to the map serializer's descriptor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class JsonObjectSerializer implements CoroutineScopeSource<JsonObject> {

    /**
     * Single shared instance; the descriptor below is also shared.
     */
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();

    public static final JsonObjectDescriptor descriptor = JsonObjectDescriptor.INSTANCE;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // The decoder check runs before any map data is read.
        JsonVerifier.verifyDecoder(decoder);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new JsonObject((Map) SerializerFactory.mapSerializer(JsonValueSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public final InlineValueType getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialModule serialModule, Object value) {
        JsonObject jsonObject = (JsonObject) value;
        // A null value fails here with the name "value", before the encoder is checked.
        Intrinsics.checkNotNullParameter(jsonObject, "value");
        JsonVerifier.verifyEncoder(serialModule);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The JsonObject itself is passed as the map to write.
        SerializerFactory.mapSerializer(JsonValueSerializer.INSTANCE).serialize(serialModule, jsonObject);
    }

    /**
     * Answers structure queries for JsonObject: element descriptors and index lookups come from
     * the map descriptor, and the other answers are fixed values.
     */
    public static final class JsonObjectDescriptor implements InlineValueType {

        public static final String CLASS_NAME = "kotlinx.serialization.json.JsonObject";

        public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();

        public final MapDescriptor delegate;

        public JsonObjectDescriptor() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Built once, when INSTANCE is created at class initialization.
            this.delegate = SerializerFactory.mapSerializer(JsonValueSerializer.INSTANCE).descriptor;
        }

        @Override
        public final List<Annotation> getAnnotations() {
            this.delegate.getClass();
            return EmptyList.INSTANCE;
        }

        @Override
        public final List<Annotation> getElementAnnotations(int index) {
            this.delegate.getElementAnnotations(index);
            return EmptyList.INSTANCE;
        }

        @Override
        public final InlineValueType getElementDescriptor(int index) {
            return this.delegate.getElementDescriptor(index);
        }

        @Override
        public final int getElementIndex(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return this.delegate.getElementIndex(name);
        }

        @Override
        public final String getElementName(int index) {
            this.delegate.getClass();
            // Element names are the index in decimal: 0 gives "0" and 1 gives "1".
            return String.valueOf(index);
        }

        @Override
        public final int getElementsCount() {
            this.delegate.getClass();
            // Two elements, matching a map descriptor's key and value pair.
            return 2;
        }

        @Override
        public final DfKind getKind() {
            this.delegate.getClass();
            return StructureKinds.MapKind.INSTANCE;
        }

        @Override
        public final String getSerialName() {
            return CLASS_NAME;
        }

        @Override
        public final boolean isElementOptional(int index) {
            this.delegate.isElementOptional(index);
            // No index is reported as optional.
            return false;
        }

        @Override
        public final boolean isInline() {
            this.delegate.getClass();
            return false;
        }

        @Override
        public final boolean isNullable() {
            this.delegate.getClass();
            return false;
        }
    }
}
