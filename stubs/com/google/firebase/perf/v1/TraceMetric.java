/* Stand-in for Firebase Performance's TraceMetric proto (the SDK is not served): a trace's name, start, duration, sub-traces, sessions, counters and attributes, built with its builder b (called members only). */
package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the generated proto message, a built TraceMetric here is a plain object with public
 * fields, whose lists and map are mutable copies of the builder's at build time.
 */
public final class TraceMetric {
    public final String name;
    public final long clientStartTimeUs;
    public final long durationUs;
    public final List<TraceMetric> subtraces;
    public final List<PerfSession> perfSessions;
    public final Map<String, Long> counters;
    public final List<String> attributes;

    private TraceMetric(b builder) {
        this.name = builder.name;
        this.clientStartTimeUs = builder.clientStartTimeUs;
        this.durationUs = builder.durationUs;
        this.subtraces = new ArrayList<>(builder.subtraces);
        this.perfSessions = new ArrayList<>(builder.perfSessions);
        this.counters = new LinkedHashMap<>(builder.counters);
        this.attributes = new ArrayList<>(builder.attributes);
    }

    public static b newBuilder() {
        return new b();
    }

    public static final class b {
        private String name;
        private long clientStartTimeUs;
        private long durationUs;
        private final List<TraceMetric> subtraces = new ArrayList<>();
        private final List<PerfSession> perfSessions = new ArrayList<>();
        private final Map<String, Long> counters = new LinkedHashMap<>();
        private final List<String> attributes = new ArrayList<>();

        public void l(String name) {
            this.name = name;
        }

        public void j(long clientStartTimeUs) {
            this.clientStartTimeUs = clientStartTimeUs;
        }

        public void k(long durationUs) {
            this.durationUs = durationUs;
        }

        public void b(Iterable<?> subtraces) {
            for (Object subtrace : subtraces) {
                this.subtraces.add((TraceMetric) subtrace);
            }
        }

        public void c(PerfSession perfSession) {
            perfSessions.add(perfSession);
        }

        public void e(TraceMetric subtrace) {
            subtraces.add(subtrace);
        }

        public void h(long count, String counterName) {
            counters.put(counterName, count);
        }

        public void i(String attributeValue) {
            attributes.add(attributeValue);
        }

        public TraceMetric build() {
            return new TraceMetric(this);
        }
    }
}
