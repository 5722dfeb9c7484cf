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

    public static void track(FbEvent event, String value) {
        logEvent(event, value);
    }

    /** An event with no parameters, named by the caller. */
    public static void logEvent(Context context, String name) {
        AnalyticsHelper.logEvent(context, name, null, true);
    }

    public static void event(FbEvent event, String value) {
        logEvent(event, value);
    }

    public static void log(FbEvent event, String value) {
        logEvent(event, value);
    }

    /** An interstitial shown on a screen: noted in the log for crash reports. */
    public static void logAdShow(Context context, String place) {
        log(context, "ad show " + place);
    }

    /** A log line for crash reports: written to the log and the file log. */
    public static void log(Context context, String message) {
        Log.i("Analytics", message);
        Logger.d("Analytics", message);
    }

    /** A step of a funnel: the event is named after the funnel, its parameter holds the step. */
    private static void logFlow(Enum<?> step) {
        Bundle bundle = new Bundle();
        bundle.putString(step.getDeclaringClass().getSimpleName(), step.name());
        AnalyticsHelper.logEvent(MyApp.Companion.getAppContext(), step.getDeclaringClass().getSimpleName(), bundle, true);
    }

    public static void logCameraGiftFlow(com.video.timewarp.analytics.CameraGiftFlow step) {
        logFlow(step);
    }

    public static void trackGiftFlow(com.video.timewarp.analytics.CameraGiftFlow step) {
        logFlow(step);
    }

    public static void logGiftVideoFlow(com.video.timewarp.analytics.GiftVideoFlow step) {
        logFlow(step);
    }

    public static void logSaveVideoFlow(com.video.timewarp.analytics.SaveVideoFlow step) {
        logFlow(step);
    }

    /** A log line for crash reports, from the camera. */
    public static void log(String message) {
        log(MyApp.Companion.getAppContext(), message);
    }

    /** The camera guide's name for BooleanPreferenceWriter.write: stores a boolean setting. */
    public static void logEvent(String value, String key, AppDataStore store, boolean flag) {
        BooleanPreferenceWriter.write(value, key, store, flag);
    }
}
