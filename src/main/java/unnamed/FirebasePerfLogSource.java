/*
 * Maps Firebase Performance log source ids to their names in a read-only table built once in the
 * static initializer, and returns a fixed log source name from getLogSourceName.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FirebasePerfLogSource extends FlagDefinition {

    @Override
    public final String getLogSourceName() {
        return "com.google.firebase.perf.LogSourceName";
    }

    // Holds onto the instance
    public static FirebasePerfLogSource instance;

    // HashMap of log sources (Log source id's to log source names)
    public static final Map<Long, String> sourceNames;
    static {
        Map<Long, String> sources = new HashMap<Long, String>() {};
        sources.put(461L, "FIREPERF_AUTOPUSH");
        sources.put(462L, "FIREPERF");
        sources.put(675L, "FIREPERF_INTERNAL_LOW");
        sources.put(676L, "FIREPERF_INTERNAL_HIGH");
        // Wrapping makes any later put on sourceNames throw UnsupportedOperationException.
        sourceNames = Collections.unmodifiableMap(sources);
    }

}
