/*
 * Component whose nested holder reads the MyTracker configuration id once, on first use of the
 * holder class, and stores it. When the id is empty or reading it throws, the stored id is null
 * and the cause is logged.
 */
package unnamed;

import android.text.TextUtils;

import com.my.tracker.MyTracker;

public final class MyTrackerHelper extends ComponentBase {
    public MyTrackerHelper() {
        super(0);
    }

    public abstract static class TrackerIdHolder {
        public static final String trackerId;

        static {
            String str;
            try {
                str = MyTracker.getTrackerConfig().getId();
                if (TextUtils.isEmpty(str)) {
                    MessageLogger.log(null, "MyTrackerHelper: myTracker id is empty");
                    str = null;
                }
            } catch (Throwable th) {
                // Catches Throwable, so even an Error raised by the tracker call leaves trackerId
                // null instead of failing class initialisation.
                str = null;
                ErrorLogger.log(th, new StringBuilder("MyTrackerHelper: Error occurred while working with myTracker, "), null);
            }
            trackerId = str;
        }
    }
}
