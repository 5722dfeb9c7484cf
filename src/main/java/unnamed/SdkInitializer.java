package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's own initialisation (an outside SDK that is not available here): it notes
 * that the SDK was started and does nothing else.
 */
public final class SdkInitializer {
    public static void init(Context context) {
        SdkFlags.launched.set(true);
    }
}
