/*
 * Stores objects under string keys and keeps a separate list of keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ObjectRegistry {
    public final HashMap entries = new HashMap();
    public final ArrayList pendingKeys = new ArrayList();

    public final void register(Object obj, String str) {
        // A null object throws before anything changes. A repeated key replaces the earlier
        // object, and ArrayList.remove drops only the first matching entry from pendingKeys.
        Objects.requireNonNull(obj);
        this.entries.put(str, obj);
        this.pendingKeys.remove(str);
    }

}
