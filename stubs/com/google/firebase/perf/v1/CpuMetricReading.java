/* Stand-in for Firebase Performance's CpuMetricReading (the SDK is not served): only the type the project names. */
package com.google.firebase.perf.v1;

public final class CpuMetricReading {
}
