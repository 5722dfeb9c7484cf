/*
 * Concrete subclass that only passes its LogEntry to the AbstractAd constructor and adds nothing
 * else.
 */
package unnamed;

public final class PendingTask extends AbstractAd {

    public PendingTask(LogEntry logEntry) {
        super(logEntry);
    }
}
