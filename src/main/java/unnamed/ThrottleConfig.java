package unnamed;

/** The click throttle's settings holder, made on the first throttled click (250 ms between clicks of a key). */
public final class ThrottleConfig {
    public static ThrottleConfig instance;

    public final long intervalMs = 250L;
}
