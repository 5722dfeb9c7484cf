/*
 * Rate-limits actions per string key. A key is allowed when it has no recorded time, or when at
 * least 250 ms of elapsed realtime has passed since its last allowed call; each allowed call
 * stores the current time.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

public final class ClickThrottle {
    public static final ConcurrentHashMap<String, Long> lastCallTimes = new ConcurrentHashMap<>();

    public static boolean shouldAllow(String key) {
        if (ThrottleConfig.instance == null) {
            ThrottleConfig.instance = new ThrottleConfig();
        }
        // elapsedRealtime is monotonic, so changes to the wall clock do not shorten or stretch the
        // window.
        long now = SystemClock.elapsedRealtime();

        ConcurrentHashMap<String, Long> concurrentHashMap = lastCallTimes;

        Long last = concurrentHashMap.get(key);
        boolean shouldAllow = true;
        // A stored time of -1 blocks the key for good
        if (last != null && (last.longValue() == -1L || now - last < 250)) {
            shouldAllow = false;
        }

        if (shouldAllow) {
            // Blocked calls leave the stored time unchanged, so the window counts from the last
            // allowed call: calls at 0, 200 and 260 ms are allowed, blocked, allowed.
            concurrentHashMap.put(key, now);
        }
        return shouldAllow;
    }

    /** The camera's name for shouldAllow. */
    public static boolean allow(String key) {
        return shouldAllow(key);
    }
}
