package unnamed;

/** The three clocks' readings at process start (StartupTimeRecord). */
public abstract class StartupTimeBase {
    public abstract long getEpochMillis();

    public abstract long getElapsedRealtime();

    public abstract long getUptimeMillis();
}
