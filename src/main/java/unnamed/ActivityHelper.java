package unnamed;

import android.app.Activity;

/** The music page's host activity must be attached before the page goes on (Kotlin's checkNotNull of it). */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void setup(Activity host) {
        if (host == null) {
            throw new NullPointerException("host");
        }
    }
}
