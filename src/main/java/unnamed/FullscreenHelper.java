package unnamed;

import android.app.Activity;

/** The music page's host must be attached before the page goes on. */
public final class FullscreenHelper {
    private FullscreenHelper() {
    }

    public static void setup(Activity host) {
        if (host == null) {
            throw new NullPointerException("host");
        }
    }
}
