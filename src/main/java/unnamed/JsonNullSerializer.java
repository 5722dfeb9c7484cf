/*
 * Serializes the JSON null value through one shared instance and a descriptor built once. Both
 * directions first check the codec through JsonCodecs. Decoding accepts only a null mark and
 * returns JsonNull.INSTANCE; encoding writes null whatever value it receives.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JsonNullSerializer implements KSerializer<JsonNull> {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final SerialDescriptorImpl DESCRIPTOR = SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKinds.Kind.INSTANCE, new SerialDescriptor[0], new AnalyticsEventBuilder(0));

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonCodecs.checkDecoder(decoder);
        // decodeNotNullMark returns true when the next value is not null, and that case is
        // rejected here.
        if (decoder.decodeNotNullMark()) {
            throw new MessageException("Expected 'null' literal");
        }
        return JsonNull.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonNull jsonNull = (JsonNull) obj;
        Intrinsics.checkNotNullParameter(jsonNull, "value");
        JsonCodecs.checkEncoder(encoder);
        encoder.encodeNull();
    }
}
