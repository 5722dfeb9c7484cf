/*
 * Runs one notification pass over a set of listener entries: each entry not marked removed gets
 * eventId through its callback unless eventId is -1, is marked dispatched, and has its payload
 * passed to the invoker.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ObserverNotifyTask implements Runnable {

    public final CopyOnWriteArraySet observers;
    public final int eventId;
    public final MessageQueueOwner.ListenerCallback invoker;

    public ObserverNotifyTask(CopyOnWriteArraySet observers, int eventId, MessageQueueOwner.ListenerCallback invoker) {
        this.observers = observers;
        this.eventId = eventId;
        this.invoker = invoker;
    }

    @Override
    public final void run() {
        // A CopyOnWriteArraySet iterator walks a snapshot, so entries added or removed during the
        // pass do not disturb it; the removed flag is what skips entries dropped earlier.
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            MessageQueueOwner.ListenerEntry entry = (MessageQueueOwner.ListenerEntry) iterator.next();
            if (!entry.removed) {
                int eventId = this.eventId;
                if (eventId != -1) {
                    entry.callback.onEvent(eventId);
                }
                entry.dispatched = true;
                invoker.invoke(entry.payload);
            }
        }
    }
}
