package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The song-event listeners of EventBus2 under the names the music lists iterate them by; getListeners() gives only
 * the SongChangeListeners, which is what its caller (SongListFragment) casts them to.
 */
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
        ArrayList<Object> changeListeners = new ArrayList<>();
        Iterator<Object> it = EventBus2.listenerIterator();
        while (it.hasNext()) {
            Object listener = it.next();
            if (listener instanceof SongChangeListener) {
                changeListeners.add(listener);
            }
        }
        return changeListeners.iterator();
    }

    public static Iterator<Object> getAll() {
        return EventBus2.listenerIterator();
    }
}
