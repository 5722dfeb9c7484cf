package unnamed;

import android.content.Context;

/** Told when a native library of the app could not be loaded: logs it. */
public final class LoadFailureHandler {
    public void handle(Context context) {
        Logger4.error("TokenUtils", "native library tk could not be loaded" + (context != null ? " in " + context.getPackageName() : ""));
    }
}
