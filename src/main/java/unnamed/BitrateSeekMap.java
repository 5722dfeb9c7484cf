/*
 * Seek map for a stream with a fixed average bitrate. getTimeUs turns a byte position into
 * microseconds as (position − dataStartPosition) × 8,000,000 ÷ bitrate, clamped at zero. Example:
 * 16,000 bytes past the start at 128,000 bit/s gives 1,000,000 µs.
 */
package unnamed;

public final class BitrateSeekMap
extends BaseSeekMap
implements jd5 {
    public final int averageBitrate;
    public final long durationUs;

    public BitrateSeekMap(long durationUs, long startPosition, int bitrate, int frameSize, boolean seekable) {
        super(durationUs, startPosition, bitrate, frameSize, seekable);
        this.averageBitrate = bitrate;
        this.durationUs = durationUs == -1L ? -1L : durationUs;
    }

    @Override
    public long d() {
        return this.durationUs;
    }

    @Override
    public int f() {
        return this.averageBitrate;
    }

    @Override
    public long getTimeUs(long position) {
        return Math.max(0L, position - this.dataStartPosition) * 8000000L / (long)this.bitrate;
    }
}
