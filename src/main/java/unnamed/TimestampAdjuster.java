/*
 * Maps stream timestamps onto an output timeline by adding an offset, fixed at the first
 * adjustment as a base time minus that timestamp. The base is timeUs, or in shared mode a
 * per-thread value stored by waitForInitialization. The unwrap methods turn 33-bit 90 kHz
 * timestamps into microseconds near the last raw value before adjusting them. Every method
 * synchronizes on the instance.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

public final class TimestampAdjuster {
    public long timeUs;
    public long timeOffsetUs;
    public long lastUnadjustedUs;
    public final ThreadLocal<Long> threadLocalTimestamp = new ThreadLocal<>();

    public TimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    /**
     * For example, base 1,000,000 and a first timestamp of 400,000 give offset 600,000, so a later
     * 500,000 maps to 1,100,000; the unset value passes through unchanged.
     */
    public final synchronized long adjustTimestamp(long timestampUs) {
        if (timestampUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (!isTimeOffsetSet()) {
            long j = this.timeUs;
            // The base time is taken from the thread that initializes the adjuster
            if (j == 9223372036854775806L) {
                Long l = this.threadLocalTimestamp.get();
                // Throws if this thread never stored a value through waitForInitialization with
                // canInitialize true.
                l.getClass();
                j = l.longValue();
            }
            this.timeOffsetUs = j - timestampUs;
            notifyAll();
        }
        this.lastUnadjustedUs = timestampUs;
        return timestampUs + this.timeOffsetUs;
    }

    // 90 kHz timestamps wrap around at 2^33; pick the wrap closest to the last timestamp
    public final synchronized long unwrapNearestTimestamp(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j = this.lastUnadjustedUs;
        if (j != -9223372036854775807L) {
            // For example, a last value of 2^33+8 ticks gives base 0 and candidates 50 and
            // 2^33+50; the second is 42 ticks away, so it wins.
            long j2 = (j * 90000) / 1000000;
            long j3 = (((4294967296L + j2) / 8589934592L) - 1) * 8589934592L;
            long j4 = timestamp + j3;
            long j5 = timestamp + j3 + 8589934592L;
            timestamp = Math.abs(j4 - j2) < Math.abs(j5 - j2) ? j4 : j5;
        }
        return adjustTimestamp((timestamp * 1000000) / 90000);
    }

    // Picks the first wrap of the 90 kHz timestamp not earlier than the last timestamp
    public final synchronized long unwrapCeilTimestamp(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j = this.lastUnadjustedUs;
        if (j != -9223372036854775807L) {
            long j2 = (j * 90000) / 1000000;
            long j3 = ((j2 / 8589934592L) * 8589934592L) + timestamp;
            long j4 = ((1 + (j2 / 8589934592L)) * 8589934592L) + timestamp;
            // For example, a last value of 2^33+100 ticks and input 50 give 2^33+50, which is
            // earlier, so 2·2^33+50 is used.
            timestamp = j3 >= j2 ? j3 : j4;
        }
        return adjustTimestamp((timestamp * 1000000) / 90000);
    }

    public final synchronized long getCurrentTimeUs() {
        long j;
        j = this.timeUs;
        if (j == Long.MAX_VALUE || j == 9223372036854775806L) {
            j = -9223372036854775807L;
        }
        return j;
    }

    public final synchronized boolean isTimeOffsetSet() {
        return this.timeOffsetUs != -9223372036854775807L;
    }

    public final synchronized void reset(long firstSampleTimestampUs) {
        this.timeUs = firstSampleTimestampUs;
        // Long.MAX_VALUE fixes the offset at 0 so timestamps pass through; any other value leaves
        // it unset until the first adjustment.
        this.timeOffsetUs = firstSampleTimestampUs == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastUnadjustedUs = -9223372036854775807L;
    }

    public final synchronized void waitForInitialization(long timestampUs, boolean canInitialize) throws InterruptedException {
        try {
            Assertions.checkState(this.timeUs == 9223372036854775806L);
            if (isTimeOffsetSet()) {
                return;
            }
            // The initializing thread only records its base and returns; other threads block until
            // adjustTimestamp sets the offset and calls notifyAll.
            if (canInitialize) {
                this.threadLocalTimestamp.set(Long.valueOf(timestampUs));
            } else {
                while (!isTimeOffsetSet()) {
                    wait();
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
