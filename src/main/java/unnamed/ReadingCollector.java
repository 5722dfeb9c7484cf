package unnamed;

import com.google.firebase.perf.v1.CpuMetricReading;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for Firebase Performance's CPU gauge collector (the SDK is not served): it takes no readings. */
public final class ReadingCollector {
    public final ConcurrentLinkedQueue<CpuMetricReading> readings = new ConcurrentLinkedQueue<>();

    public CpuMetricReading read(ReadingSource source) {
        return null;
    }
}
