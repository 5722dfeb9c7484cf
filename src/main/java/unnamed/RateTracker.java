/*
 * Turns per-track timestamps into running totals. SamplePair selects a Sample for the track type,
 * the first timestamp seeds it, and each later timestamp adds its gap divided by scale. Every call
 * logs the track type, the input and the total.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class RateTracker implements TimestampAccumulator {
    public static final OutputFile LOG = new OutputFile(Strings.get("", ""));
    public final SamplePair samples;
    public final double scale;

    public RateTracker() {
        Sample sample = new Sample();
        Sample sample2 = new Sample();
        this.samples = new SamplePair<>(sample, sample2);
        this.scale = 1.0f;
    }

    public static final class Sample {
        public long lastTime = Long.MIN_VALUE;
        public long total = Long.MIN_VALUE;
    }

    /**
     * Long.MIN_VALUE marks an unseeded sample. With scale 1, inputs 100, 130 and 160 on one track
     * return 100, 130 and 160.
     */
    @Override
    public final long accumulate(@NonNull MediaType trackType, long j) {
        Sample sample = (Sample) this.samples.select(trackType);
        long lastTime = sample.lastTime;
        if (lastTime == Long.MIN_VALUE) {
            sample.lastTime = j;
            sample.total = j;
        } else {
            long j2 = (long) (((double) (j - lastTime)) / ((float) this.scale));
            sample.lastTime = j;
            sample.total += j2;
        }
        LOG.write(Strings.get("", "") + trackType + Strings.get("", "") + j + Strings.get("", "") + sample.total);
        return sample.total;
    }
}
