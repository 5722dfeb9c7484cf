/*
 * Flag definition whose event name is the Firebase Performance background trace-count key. It also
 * has a static slot for a shared instance.
 */
package unnamed;

public final class BackgroundTraceCounter extends FlagDefinition {
    public static BackgroundTraceCounter instance;

    @Override
    public final String getEventName() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
