/*
 * Collects bytes for one unit type into a growable array whose first three bytes are 0, 0 and 1.
 * setActive starts collection only when the type equals trackId and places the write position
 * after those bytes. appendData copies only while active. discardBytes ends collection by trimming
 * the tail and setting pendingTrim, and reset clears both flags without touching the data.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    public boolean active;
    public boolean pendingTrim;
    public int length;
    public final int trackId;
    public byte[] buffer;

    public NalUnitBuffer(int trackId) {
        this.trackId = trackId;
        byte[] initial = new byte[131];
        this.buffer = initial;
        initial[2] = 1;
    }

    public final void appendData(byte[] data, int offset, int limit) {
        if (this.active) {
            int count = limit - offset;
            byte[] current = this.buffer;
            int capacity = current.length;
            int length = this.length;
            // When the buffer is too small it grows to twice the needed size. For example, length
            // 131 plus 10 new bytes gives a capacity of 282.
            if (capacity < length + count) {
                this.buffer = Arrays.copyOf(current, (length + count) * 2);
            }
            System.arraycopy(data, offset, this.buffer, this.length, count);
            this.length += count;
        }
    }

    public final boolean discardBytes(int count) {
        if (!this.active) {
            return false;
        }
        this.length -= count;
        this.active = false;
        this.pendingTrim = true;
        return true;
    }

    public final void reset() {
        this.active = false;
        this.pendingTrim = false;
    }

    public final void setActive(int type) {
        // Throws if collection is already running, so discardBytes or reset must come between two
        // setActive calls.
        androidx.media3.common.util.Assertions.checkState(!this.active);
        boolean matches = type == this.trackId;
        this.active = matches;
        if (matches) {
            this.length = 3;
            this.pendingTrim = false;
        }
    }
}
