/* Stand-in for Firebase Performance's Timer (the SDK is not served): a point in time; a is its wall-clock time in microseconds, b(end) the microseconds from it to end. */
package com.google.firebase.perf.util;

public final class Timer {
    public final long a;

    public Timer() {
        this.a = System.currentTimeMillis() * 1000L;
    }

    public long b(Timer end) {
        return end.a - a;
    }
}
