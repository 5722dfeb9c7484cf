/*
 * An immutable value holding a session event's type, session details and app details, with
 * equality, hashing and text form built from all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionEvent {
    public final SessionEventType eventType;
    public final SessionDetails sessionData;
    public final AppDetails applicationInfo;

    public SessionEvent(SessionEventType eventType, SessionDetails sessionData, AppDetails applicationInfo) {
        // Only eventType is checked here; the other two may be passed as null.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) other;
        // eventType is compared by reference, so two events match only when they share the same
        // eventType instance.
        if (this.eventType != sessionEvent.eventType) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.sessionData, sessionEvent.sessionData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationInfo, sessionEvent.applicationInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with the usual multiplier of 31, which keeps hashCode
        // consistent with equals.
        return (((this.eventType.hashCode() * 31) + this.sessionData.hashCode()) * 31) + this.applicationInfo.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("SessionEvent(eventType=")
        .append(this.eventType)
        .append(", sessionData=")
        .append(this.sessionData)
        .append(", applicationInfo=")
        .append(this.applicationInfo)
        .append(")")
        .toString();
    }
}
