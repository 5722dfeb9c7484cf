/*
 * Holds a synchronized weak map from VelocityTracker to TrackerFallback, and a nested class that
 * passes axis velocity queries straight to VelocityTracker.
 */
package unnamed;

import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerCompat {
    /**
     * Weak keys let an entry go once its tracker is no longer referenced elsewhere; the
     * synchronized wrapper serialises single calls but not iteration.
     */
    public static final Map<VelocityTracker, TrackerFallback> fallbackTrackers = Collections.synchronizedMap(new WeakHashMap<>());

    public static final class AxisVelocityApi {
        public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
            return velocityTracker.getAxisVelocity(axis);
        }

        public static float getAxisVelocityForId(VelocityTracker velocityTracker, int axis, int pointerId) {
            return velocityTracker.getAxisVelocity(axis, pointerId);
        }

        public static boolean isAxisSupported(VelocityTracker velocityTracker, int axis) {
            return velocityTracker.isAxisSupported(axis);
        }
    }
}
