/*
 * Stateless encoder that writes a SessionEvent's event type, session data and application info
 * into an object encoder context under three fixed keys, in that order.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements Encoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    public static final Key EVENT_TYPE_KEY = Key.of("eventType");
    public static final Key SESSION_DATA_KEY = Key.of("sessionData");
    public static final Key APPLICATION_INFO_KEY = Key.of("applicationInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so any other types throw ClassCastException.
        SessionEvent sessionEvent = (SessionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(EVENT_TYPE_KEY, sessionEvent.eventType);
        objectEncoderContext.add(SESSION_DATA_KEY, sessionEvent.sessionData);
        objectEncoderContext.add(APPLICATION_INFO_KEY, sessionEvent.applicationInfo);
    }
}
