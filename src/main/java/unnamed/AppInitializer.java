package unnamed;

import android.content.Context;

/** Work for the first launch (no Remote Config fetched yet): the launch is logged. */
public final class AppInitializer {
    public static void onFirstLaunch(Context context) {
        Logger.d("MyApp", "first launch of " + context.getPackageName());
    }
}
