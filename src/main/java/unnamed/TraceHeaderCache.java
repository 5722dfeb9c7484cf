/*
 * Keeps a shared LRU cache of up to 10 entries keyed by ad video URL and builds timestamp-tagged
 * strings. cacheEntries records each ad's URL with a ":1:" timestamp tag. appendTimestampTag adds
 * a ":2:" token built from the time to each comma-separated item.
 */
package unnamed;

import android.os.SystemClock;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.Iterator;

public final class TraceHeaderCache {
    public final LruCache headerCache;
    public long lastTimestamp;
    public boolean enabled;
    public long sequence;

    public static final TimedString emptyValue;
    public static final TraceHeaderCache instance = new TraceHeaderCache();

    static {
        emptyValue = new TimedString("");
    }

    public TraceHeaderCache() {
        headerCache = new LruCache<>(10);
    }

    public static final class TimedString {
        public final long createdAt;
        public final String value;

        public TimedString(String value) {
            createdAt = SystemClock.elapsedRealtime();
            this.value = value;
        }
    }

    public final synchronized void cacheEntries(ArrayList list, long timestamp) {
        Iterator it = list.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                return;
            }
            AbstractAd abstractAd = (AbstractAd) it.next();
            String str = abstractAd.videoUrl;
            // A repeated URL overwrites its earlier entry; once 10 URLs are held, adding another
            // evicts the least recently used one.
            String entry = str + ":1:" + timestamp;
            headerCache.put(str, entry);
        }
    }

    public static String appendTimestampTag(long currentTime, String str) {
        if (str.isEmpty()) {
            return "";
        }
        String suffix = TimeTokens.build(currentTime, ":2:");
        // Puts the suffix before every comma and at the end; e.g. "a,b" with suffix S becomes
        // "aS,bS".
        return str.replace(",", suffix + ",") + suffix;
    }
}
