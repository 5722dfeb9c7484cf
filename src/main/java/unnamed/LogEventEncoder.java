/*
 * Serializes a LogEvent into an ObjectEncoderContext2 as two fields, logSource and
 * logEventDropped, each named by a Key that carries a ProtoAnnotation with protobuf tag 1 or 2.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements Encoder
{

    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final Key logSourceDescriptor;
    public static final Key logEventDroppedDescriptor;

    /**
     * Both descriptors are built once at class load and shared by INSTANCE; the tag numbers
     * identify the fields in the encoded output, so changing them changes the format.
     */
    static
    {
        ProtoAnnotationBuilder logSourceBuilder = ProtoAnnotationBuilder.builder();
        logSourceBuilder.tag = 1;
        HashMap logSourceAnnotations = ClassKeyedMap.singletonMap(ProtoAnnotation.class, logSourceBuilder.build());
        logSourceDescriptor = new Key("logSource", ProtobufAnnotations.fromMap(logSourceAnnotations));
        ProtoAnnotationBuilder logEventDroppedBuilder = ProtoAnnotationBuilder.builder();
        logEventDroppedBuilder.tag = 2;
        HashMap logEventDroppedAnnotations = ClassKeyedMap.singletonMap(ProtoAnnotation.class, logEventDroppedBuilder.build());
        logEventDroppedDescriptor = new Key("logEventDropped", ProtobufAnnotations.fromMap(logEventDroppedAnnotations));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException
    {
        // Any other object or context type fails these casts with ClassCastException.
        LogEvent logEvent = (LogEvent) obj;
        ObjectEncoderContext2 context = (ObjectEncoderContext2) encoderContext;
        context.add(logSourceDescriptor, logEvent.logSource);
        context.add(logEventDroppedDescriptor, logEvent.logEventDropped);
    }

}
