package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's device data collection (an outside SDK that is not available here): the
 * collectors gather nothing, so no identity is found.
 */
public final class FingerprintDataProvider {
    public static final FingerprintDataProvider INSTANCE = new FingerprintDataProvider();

    public static class Collector {
        public void collect(Context context) {
        }
    }

    public static final class SessionCollector extends Collector {
        public IdentityData identity;

        public void collectSession(Context context) {
        }
    }

    public final Collector deviceCollector = new Collector();
    public final SessionCollector sessionCollector = new SessionCollector();
    public final Collector networkCollector = new Collector();
    public final Collector hardwareCollector = new Collector();
}
