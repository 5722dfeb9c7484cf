package unnamed;

import android.app.Activity;

/** The music page's host must be attached before the page goes on. */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void setup(Activity host) {
        if (host == null) {
            throw new NullPointerException("host");
        }
    }

    /** The effect chooser's name for setup: its host must be attached. */
    public static void applyFlags(Activity host) {
        setup(host);
    }
}
