package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;

/** Sends reports through a datatransport Transport (the report queue's sender); a forced send flushes it. */
public final class EventSender {
    public final Transport<Event> transport;

    public EventSender(Transport<Event> transport) {
        this.transport = transport;
    }
}
