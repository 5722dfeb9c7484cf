/*
 * Encodes an object into a byte stream. It looks up the encoder registered for the object's exact
 * runtime class and runs it inside a new session that shares the object, value and fallback
 * encoder maps. An object with no registered encoder makes encode throw an EncodingException that
 * names the class.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ObjectEncoderContext
{
    public final HashMap objectEncoders;

    public final HashMap valueEncoders;

    public final Encoder<Object> fallbackEncoder;

    public static final class EncoderConfig implements Configurable<EncoderConfig> {

        /**
         * A single shared default fallback encoder, which can be passed to the constructor.
         */
        public static final DefaultFallbackEncoder instance = new DefaultFallbackEncoder();

    }

    public ObjectEncoderContext(HashMap objectEncoders, HashMap valueEncoders, DefaultFallbackEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encode(@NonNull Object obj, @NonNull ByteArrayOutputStream output) throws IOException {
        EncoderSession encoderContext = new EncoderSession(output, objectEncoders, valueEncoders, fallbackEncoder);
        // A null object writes nothing and throws no error.
        if (obj == null) {
            return;
        }
        // The lookup is by exact class, so a subclass of a registered type has no encoder and
        // reaches the throw below.
        Encoder<Object> encoder = (Encoder<Object>) objectEncoders.get(obj.getClass());
        if (encoder != null) {
            encoder.encode(obj, encoderContext);
            return;
        }
        String valueOf = String.valueOf(obj.getClass());
        StringBuilder builder = new StringBuilder("No encoder for ".length() + valueOf.length());
        builder.append("No encoder for ");
        builder.append(valueOf);
        throw new EncodingException(builder.toString());
    }
}
