package unnamed;

/** The app session, started with the process: its start time. */
public final class SessionTracker {
    private static SessionTracker instance;

    public final long startTime = System.currentTimeMillis();

    public static synchronized SessionTracker getInstance() {
        if (instance == null) {
            instance = new SessionTracker();
        }
        return instance;
    }
}
