package unnamed;

import java.util.Iterator;

/** The song-event listeners of EventBus2, under the name some music lists iterate them by. */
public final class SongListeners {
    private SongListeners() {
    }

    public static Iterator<Object> iterator() {
        return EventBus2.listenerIterator();
    }
}
