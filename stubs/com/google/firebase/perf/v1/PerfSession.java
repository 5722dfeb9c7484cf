/* Stand-in for Firebase Performance's PerfSession proto (the SDK is not served): only the type the project names. */
package com.google.firebase.perf.v1;

public final class PerfSession {
}
