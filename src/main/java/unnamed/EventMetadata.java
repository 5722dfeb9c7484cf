/*
 * Value holder for a session id, a timestamp and a map of custom string keys, whose equality, hash
 * and text form all cover the three fields.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

final public class EventMetadata {
    public final String sessionId;
    public final long timestamp;
    public final Map<String, String> customKeys;

    public EventMetadata(String sessionId, long timestamp, Map<String, String> additionalCustomKeys) {
        // Only the map is null-checked; it is kept by reference rather than copied, so later
        // changes to the caller's map alter this object's equality and hash.
        Intrinsics.checkNotNullParameter(additionalCustomKeys, "additionalCustomKeys");
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.customKeys = additionalCustomKeys;
    }

    @Override
    public boolean equals(Object other) {
        // The session ids are compared with null-tolerant areEqual, the timestamps exactly, and
        // the maps by content.
        if(this == other) {
            return true;
        } else if(!(other instanceof EventMetadata)) {
            return false;
        } else {
            EventMetadata otherMetadata = (EventMetadata)other;
            if(!Intrinsics.areEqual(this.sessionId, otherMetadata.sessionId)) {
                return false;
            } else if(this.timestamp != otherMetadata.timestamp) {
                return false;
            } else if(!Intrinsics.areEqual(this.customKeys, otherMetadata.customKeys)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.customKeys.hashCode() + HashUtils2.combine(this.timestamp, this.sessionId.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        // The map is printed under the label additionalCustomKeys, the constructor parameter's
        // name, not the field's.
        return "EventMetadata(sessionId=" + this.sessionId +", timestamp=" + this.timestamp + ", additionalCustomKeys=" + this.customKeys +")";
    }
}
