package unnamed;

/** The stats of one myTarget ad (AbstractAd): the log entry its events are reported with. */
public final class AdStatsHelper {
    public final LogEntry config;

    public AdStatsHelper(LogEntry config) {
        this.config = config;
    }
}
