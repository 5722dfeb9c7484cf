/*
 * Flag definition identified by the fixed name string returned from getName.
 */
package unnamed;

public final class NetworkEventCountForeground extends FlagDefinition {
    public static NetworkEventCountForeground instance;

    @Override
    public final String getName() {
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }
}
