/*
 * Builds a TraceMetric protobuf from a Firebase Performance Trace by copying its fields into a
 * builder. Counters are added as count/name pairs, each subtrace is converted recursively through
 * a new converter, and then the attributes and the non-null sessions are added.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TraceMetricConverter {
    public final Trace trace;

    public TraceMetricConverter(@NonNull Trace trace) {
        this.trace = trace;
    }

    public final TraceMetric toMetric() {
        TraceMetric.Builder builder = TraceMetric.newBuilder();
        Trace trace = this.trace;
        builder.l(trace.d);
        builder.j(this.trace.k.a);
        Trace trace2 = this.trace;
        builder.k(trace2.k.b(trace2.l));
        // Each counter's count is read with get() at conversion time, so increments made after
        // this point are not included.
        Iterator it = this.trace.e.values().iterator();
        while (it.hasNext()) {
            TrackedName trackedName = (TrackedName) it.next();
            String str = trackedName.name;
            builder.h(trackedName.count.get(), str);
        }
        ArrayList arrayList = this.trace.h;
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                // The recursion goes as deep as the subtraces are nested, and each child gets its
                // own converter.
                builder.e(new TraceMetricConverter((Trace) it2.next()).toMetric());
            }
        }
        builder.g(trace.getAttributes());
        Trace trace3 = this.trace;
        List list;
        // The session list is copied while holding its own lock so that concurrent additions
        // cannot break the iteration; null entries are dropped.
        synchronized (trace3.g) {
            ArrayList<PerfSessionUtils> arrayList2 = new ArrayList<>();
            for (PerfSessionUtils perfSessionUtils : trace3.g) {
                if (perfSessionUtils != null) {
                    arrayList2.add(perfSessionUtils);
                }
            }
            list = Collections.unmodifiableList(arrayList2);
        }
        PerfSession[] sessions = PerfSessionUtils.toArray(list);
        // Sessions are added only when toArray returns a non-null array.
        if (sessions != null) {
            builder.a(Arrays.asList(sessions));
        }
        return builder.build();
    }
}
