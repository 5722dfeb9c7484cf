/*
 * Stand-in for Firebase Performance's AppStartTrace (the SDK is not served; the project calls its
 * obfuscated members): the app-start trace's timers, its builder d and where a finished trace goes.
 * Nothing creates it here, so no start-up trace is recorded or sent.
 */
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

public class AppStartTrace {
    /** When the SDK's classes were loaded. */
    public static final Timer v = new Timer();

    public final TransportManager b = new TransportManager();
    public final TraceMetric.b d = TraceMetric.newBuilder();
    public final PerfSession q = new PerfSession();
    public Timer g;
    public Timer i;
    public Timer j;
    public Timer k;
    public Timer n;
    public Timer p;
    public int s;
    public boolean u;

    /** The process start time, or the class-load time when it is unknown. */
    public Timer a() {
        return g != null ? g : v;
    }

    /** The start of the launch that is traced. */
    public Timer b() {
        return a();
    }

    /** Sends the experiment trace built with builder. */
    public void d(TraceMetric.b builder) {
        b.c(builder.build(), ApplicationProcessState.FOREGROUND_BACKGROUND);
    }
}
