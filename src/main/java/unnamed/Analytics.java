package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.video.timewarp.MyApp;
import com.video.timewarp.analytics.FbEvent;

/** Firebase Analytics wrapper: an event carries one parameter, named like the event, holding the value. */
public final class Analytics {

    public static void logEvent(FbEvent event, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(event.name(), value);
        AnalyticsHelper.logEvent(MyApp.Companion.getAppContext(), event.name(), bundle, true);
    }

    /** An event with its own parameters (the purchase value events). */
    public static void logEvent(FbEvent event, Bundle params) {
        AnalyticsHelper.logEvent(MyApp.Companion.getAppContext(), event.name(), params, true);
    }

    public static void event(FbEvent event, String value) {
        logEvent(event, value);
    }

    /** A log line for crash reports: written to the log and the file log. */
    public static void log(Context context, String message) {
        Log.i("Analytics", message);
        Logger.d("Analytics", message);
    }
}
