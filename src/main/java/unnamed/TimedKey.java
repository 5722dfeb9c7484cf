/*
 * Value key combining a string with a boxed timestamp, with equality and hashing over both. The
 * constructor boxes a long, so timestamp is non-null for instances built here, though equals and
 * hashCode also handle null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TimedKey {
    @NonNull
    public final String key;
    @Nullable
    public final Long timestamp;

    public TimedKey(@NonNull String str, long j) {
        this.key = str;
        this.timestamp = Long.valueOf(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedKey)) {
            return false;
        }
        TimedKey timedKey = (TimedKey) obj;
        Long l = timedKey.timestamp;
        if (!this.key.equals(timedKey.key)) {
            return false;
        }
        Long l2 = this.timestamp;
        if (l2 != null) {
            return l2.equals(l);
        }
        return l == null;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * key hash + timestamp hash, or 0 for a null timestamp. For example, key "a"
        // (hash 97) with timestamp 5 gives 97 * 31 + 5 = 3012.
        int iHashCode = this.key.hashCode() * 31;
        Long l = this.timestamp;
        return iHashCode + (l != null ? l.hashCode() : 0);
    }
}
