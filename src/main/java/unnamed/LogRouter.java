package unnamed;

import android.util.Log;

/** Routes a LogEntry's calls to its sink; the default sink writes them to the Android log. */
public final class LogRouter {
    public interface Sink {
        void write(LogEntry entry, int level, int logLevel, int msgId, String msgString);
    }

    public static final LogRouter DEFAULT = new LogRouter((entry, level, logLevel, msgId, msgString) ->
            Log.d(entry.tag, entry.message + " " + level + "/" + logLevel + "/" + msgId + (msgString != null ? " " + msgString : "")));

    public final Sink sink;

    public LogRouter(Sink sink) {
        this.sink = sink;
    }
}
