package unnamed;

/**
 * Pairs a log router with a tag and a message and forwards log calls to the router's sink.
 */
public final class LogEntry {
    /**
     * An empty LogEntry object
     */
    public static final LogEntry EMPTY;
    public final LogRouter logger;
    public final String tag;
    public final String message;

    static {
        // Shared placeholder that logs through the default router.
        EMPTY = new LogEntry(LogRouter.DEFAULT, "empty", "empty");
    }

    public LogEntry(LogRouter logger, String tag, String message) {
        this.logger = logger;
        this.tag = tag;
        this.message = message;
    }
    /**
     * Logs with the second value fixed at 3 and no text.
     */
    public void logDefault(int threadId, int level) {
        // threadId fills the first slot and level the third. The second is fixed at 3 and the text
        // is null.
        logEvent(threadId, 3, level, null);
    }


    public void logEvent(int level, int logLevel, int msgId, String msgString) {
        // The entry itself is passed, so the sink can read its tag and message.
        logger.sink.write(this, level, logLevel, msgId, msgString);
    }
}
