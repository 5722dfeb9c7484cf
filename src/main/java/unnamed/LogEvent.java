package unnamed;

import android.content.Context;
import android.util.Log;

/** An event of the ads SDK's own log ("SDK Launch"): written to the log; no SDK server is contacted. */
public final class LogEvent {
    public final String name;
    public final String level;
    public String params;

    public LogEvent(String name, String level) {
        this.name = name;
        this.level = level;
    }

    public void send(Context context) {
        Log.i("SdkStartup", name + " [" + level + "] " + params);
    }
}
