/*
 * Holds a queue, a map of entries and a ready flag that starts false, plus a Callback type whose
 * onComplete takes no arguments.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.ObjectList;


import java.util.HashMap;

public final class PendingRequests {
    public final ObjectList queue;
    public final HashMap entries;
    public boolean ready;

    public PendingRequests() {
        super();
        this.ready = false;
        this.queue = new MutableObjectList<>(0);
        this.entries = new HashMap<>();
    }

    public interface Callback {
        void onComplete();
    }
}
