/* Stand-in for Firebase Performance's PerfSession (the SDK is not served): a() builds its proto. */
package com.google.firebase.perf.session;

public final class PerfSession {
    public com.google.firebase.perf.v1.PerfSession a() {
        return new com.google.firebase.perf.v1.PerfSession();
    }
}
