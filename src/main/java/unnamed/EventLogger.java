package unnamed;

import com.video.timewarp.analytics.CameraGiftFlow;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.analytics.GiftVideoFlow;

/** The camera pages' name for Analytics. */
public final class EventLogger {
    private EventLogger() {
    }

    /** A line for crash reports. */
    public static void log(String message) {
        Analytics.log(message);
    }

    /** A line for crash reports, of two parts. */
    public static void log(String first, String second) {
        Analytics.log(first + second);
    }

    public static void logEvent(FbEvent event, String value) {
        Analytics.logEvent(event, value);
    }

    public static void logCameraGiftFlow(CameraGiftFlow step) {
        Analytics.logCameraGiftFlow(step);
    }

    public static void logGiftFlow(GiftVideoFlow step) {
        Analytics.logGiftVideoFlow(step);
    }
}
