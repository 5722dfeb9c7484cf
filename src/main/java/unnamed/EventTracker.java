package unnamed;

import android.os.Bundle;

import com.video.timewarp.MyApp;

/** Logs a Firebase Analytics event by its name, with no parameters. */
public final class EventTracker {
    public static void track(String name) {
        AnalyticsHelper.logEvent(MyApp.Companion.getAppContext(), name, new Bundle(), true);
    }
}
