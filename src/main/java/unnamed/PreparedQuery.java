/*
 * Pooled holder for SQL text and positional bind arguments. obtain hands out an instance sized for
 * the argument count, the bind methods record each argument's type and value, and setListener
 * replays them onto a StatementBinder. Instances go back through release into a static TreeMap
 * keyed by capacity. Both obtain and release lock that map, but an instance has no locking of its
 * own, so one caller should own it between obtain and release.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PreparedQuery implements StatusCallback, Closeable {
    public int bindCount;
    public final byte[][] blobs;
    public final int capacity;
    public final double[] doubles;
    public final long[] longs;
    public volatile String sql;
    public final String[] strings;
    public final int[] types;
    public static final TreeMap<Integer, PreparedQuery> POOL = new TreeMap<>();

    public PreparedQuery(int i) {
        this.capacity = i;
        // The arrays get capacity plus one slots because bind indices start at 1; capacity 3 gives
        // arrays of length 4 that use slots 1 to 3.
        int i2 = i + 1;
        this.types = new int[i2];
        this.longs = new long[i2];
        this.doubles = new double[i2];
        this.strings = new String[i2];
        this.blobs = new byte[i2][];
    }

    /**
     * Closing does nothing; only release returns the instance to the pool.
     */
    @Override
    public final void close() {
    }

    // Returns this query to the pool, trimming the pool once it grows past 15 entries
    public final void release() {
        TreeMap<Integer, PreparedQuery> pool = POOL;
        synchronized (pool) {
            // The pool is keyed by capacity alone, so releasing a second instance of the same
            // capacity replaces the pooled one.
            pool.put(this.capacity, this);
            if (pool.size() > 15) {
                // Trimming drops the largest capacities first until 10 entries remain. With 16
                // entries, the top 6 are removed, and that can include the instance just released.
                int toRemove = pool.size() - 10;
                Iterator<Integer> it = pool.descendingKeySet().iterator();
                while (true) {
                    int remaining = toRemove - 1;
                    if (toRemove <= 0) {
                        return;
                    }
                    it.next();
                    it.remove();
                    toRemove = remaining;
                }
            }
        }
    }

    @Override
    public final void setListener(StatementBinder callback) {
        // Replays slots 1 through bindCount, not through capacity; a slot whose type code is not 1
        // to 5 binds nothing.
        for (int index = 1; index <= this.bindCount; index++) {
            switch (this.types[index]) {
                case 1:
                    callback.bindNull(index);
                    break;
                case 2:
                    callback.bindLong(index, this.longs[index]);
                    break;
                case 3:
                    callback.delegate.bindDouble(index, this.doubles[index]);
                    break;
                case 4:
                    callback.bindString(index, this.strings[index]);
                    break;
                case 5:
                    callback.bindBlob(index, this.blobs[index]);
                    break;
            }
        }
    }

    public final void bindNull(int index) {
        this.types[index] = 1;
    }

    public final void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    public final void bindString(int index, String value) {
        this.types[index] = 4;
        this.strings[index] = value;
    }

    @Override
    public final String getToken() {
        return this.sql;
    }

    // Reuses the smallest pooled query that can hold the given number of arguments
    public static PreparedQuery obtain(int count, String query) {
        TreeMap<Integer, PreparedQuery> pool = POOL;
        synchronized (pool) {
            // Example: with pooled capacities 5 and 12, a request for 7 takes the 12-slot instance
            // and sets bindCount to 7, so only slots 1 to 7 are replayed.
            Map.Entry<Integer, PreparedQuery> entry = pool.ceilingEntry(count);
            if (entry != null) {
                pool.remove(entry.getKey());
                PreparedQuery preparedQuery = entry.getValue();
                preparedQuery.sql = query;
                preparedQuery.bindCount = count;
                return preparedQuery;
            }
        }
        // On a miss, the new instance is built outside the lock with capacity exactly equal to
        // count.
        PreparedQuery preparedQuery2 = new PreparedQuery(count);
        preparedQuery2.sql = query;
        preparedQuery2.bindCount = count;
        return preparedQuery2;
    }
}
