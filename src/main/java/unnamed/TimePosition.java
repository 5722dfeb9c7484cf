/*
 * Immutable pair of a time in microseconds and a position, compared by value; ZERO holds 0 for
 * both.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class TimePosition {

    public static final TimePosition ZERO = new TimePosition(0, 0);
    public final long position;
    public final long timeUs;

    /**
     * Arguments come time first, then position, the reverse of the field declaration order.
     */
    public TimePosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimePosition.class != obj.getClass()) {
            return false;
        }
        TimePosition other = (TimePosition) obj;
        return this.timeUs == other.timeUs && this.position == other.position;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing, so values that differ only in high
        // bits share a hash: timeUs 1 and position 2 give 33.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("[timeUs=");
        sb2.append(this.timeUs);
        sb2.append(", position=");
        // Produces text such as "[timeUs=1, position=2]".
        return sb2.append(this.position).append("]").toString();
    }
}
