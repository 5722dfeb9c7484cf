/* Stand-in for Firebase Performance's TransportManager (the SDK is not served): c(metric, state) would send a trace; here nothing is sent. */
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

public final class TransportManager {
    public void c(TraceMetric metric, ApplicationProcessState state) {
    }
}
