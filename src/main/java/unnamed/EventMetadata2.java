/*
 * Abstract read-only event record exposing a timestamp, a payload and transport extras.
 */
package unnamed;

public abstract class EventMetadata2 {
    public abstract long getTimestamp();
    public abstract Payload getPayload();
    public abstract TransportContext getExtras();

}
