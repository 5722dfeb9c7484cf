package unnamed;

/** A message sent as a non-fatal crash report (it carries no cause). */
public final class LogMessage extends Throwable {
    public LogMessage(String message) {
        super(message);
    }
}
