/*
 * Weight-bounded cache that evicts least recently used entries. An access-ordered LinkedHashMap
 * keeps entries in use order, each entry records the weight sizeOf gave it, and size holds their
 * sum. put stores or replaces an entry, then calls trimToSize; subclasses override sizeOf for
 * weights and entryRemoved for removal callbacks.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<T, Y> {
    public final LinkedHashMap cache;
    public final long maxSize;
    public long size;

    public LruCache2(long j) {
        // The final true selects access order, so each get moves its key to the end and iteration
        // starts at the least recently used entry.
        LinkedHashMap linkedHashMap = new LinkedHashMap(100, 0.75f, true);
        this.cache = linkedHashMap;
        this.maxSize = j;
    }

    /**
     * A hit counts as a use under access order, so the key moves to the newest position.
     */
    @Nullable
    public final synchronized Y get(@NonNull T key) {
        Entry entry = (Entry) this.cache.get(key);
        if (entry != null) {
            return (Y) entry.value;
        }
        return null;
    }

    /**
     * The default weight of 1 makes maxSize a plain entry count.
     */
    public int sizeOf(@Nullable Y obj) {
        return 1;
    }

    public void entryRemoved(@NonNull T key, @Nullable Y obj) {
    }

    /**
     * A value weighing at least maxSize is not stored: it goes to entryRemoved and null is
     * returned. Otherwise the old entry's weight is subtracted, and entryRemoved fires for it only
     * if its value differs. Trimming then runs and the previous value is returned. For example,
     * with maxSize 3, a fourth distinct key pushes size to 4 and evicts the oldest.
     */
    @Nullable
    public final synchronized Y put(@NonNull T key, @Nullable Y value) {
        Entry entry;
        int sizeOf = sizeOf(value);
        long j = sizeOf;
        if (j >= this.maxSize) {
            entryRemoved(key, value);
            return null;
        }
        if (value != null) {
            this.size += j;
        }
        LinkedHashMap linkedHashMap = this.cache;
        if (value == null) {
            entry = null;
        } else {
            entry = new Entry<>(value, sizeOf);
        }
        Entry entry2 = (Entry) linkedHashMap.put(key, entry);
        if (entry2 != null) {
            this.size -= entry2.weight;
            if (!entry2.value.equals(value)) {
                entryRemoved(key, (Y) entry2.value);
            }
        }
        trimToSize(this.maxSize);
        if (entry2 != null) {
            return (Y) entry2.value;
        }
        return null;
    }

    /**
     * Removes entries from the head, least recently used first, until size is at most maxSize,
     * calling entryRemoved for each one.
     */
    public final synchronized void trimToSize(long maxSize) {
        while (true) {
            long j = this.size;
            if (j <= maxSize) {
                break;
            }
            Iterator it = this.cache.entrySet().iterator();
            Map.Entry mapEntry = (Map.Entry) it.next();
            Entry entry = (Entry) mapEntry.getValue();
            this.size = j - entry.weight;
            Object key = mapEntry.getKey();
            it.remove();
            entryRemoved((T) key, (Y) entry.value);
        }
    }

    public static final class Entry<Y> {
        public final Y value;
        public final int weight;

        public Entry(Y y, int i) {
            this.value = y;
            this.weight = i;
        }
    }
}
