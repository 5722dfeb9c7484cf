package unnamed;

import java.util.Iterator;

/** The song-event listeners of EventBus2 under the names the music lists iterate them by. */
public final class ListenerRegistry2 {
    private ListenerRegistry2() {
    }

    public static Iterator<Object> listenerIterator() {
        return EventBus2.listenerIterator();
    }

    public static Iterator<Object> listeners() {
        return EventBus2.listenerIterator();
    }

    public static Iterator<Object> getListeners() {
        return EventBus2.listenerIterator();
    }

    public static Iterator<Object> getAll() {
        return EventBus2.listenerIterator();
    }
}
