/*
 * A FlagDefinition subclass whose only override returns a fixed Firebase Performance trace name.
 */
package unnamed;

public final class ForegroundTraceEventCount extends FlagDefinition {
    public static ForegroundTraceEventCount INSTANCE;

    @Override
    public final String getTraceName() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
