/*
 * Encodes a session event by writing its timestamp, type, app, device, log and rollouts values
 * under those six field names, in that order.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements Encoder {
    /**
     * Holds no per-call state, so one shared instance and the static descriptors serve every call.
     */
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final FieldDescriptor TIMESTAMP_KEY = FieldDescriptor.of("timestamp");
    public static final FieldDescriptor TYPE_KEY = FieldDescriptor.of("type");
    public static final FieldDescriptor APP_KEY = FieldDescriptor.of("app");
    public static final FieldDescriptor DEVICE_KEY = FieldDescriptor.of("device");
    public static final FieldDescriptor LOG_KEY = FieldDescriptor.of("log");
    public static final FieldDescriptor ROLLOUTS_KEY = FieldDescriptor.of("rollouts");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Both arguments are cast without checks, so anything other than an Event and an
        // ObjectEncoderContext2 throws ClassCastException.
        ReportRoot.Session.Event event = (ReportRoot.Session.Event) value;
        ObjectEncoderContext2 context = (ObjectEncoderContext2) encoderContext;
        context.add(TIMESTAMP_KEY, event.getTimestamp());
        context.add(TYPE_KEY, event.getType());
        context.add(APP_KEY, event.getApp());
        context.add(DEVICE_KEY, event.getDevice());
        context.add(LOG_KEY, event.getLog());
        context.add(ROLLOUTS_KEY, event.getRollouts());
    }
}
