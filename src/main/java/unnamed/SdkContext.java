package unnamed;

import android.content.Context;

/** The application context the ads SDK keeps once started (AppStartupTask). */
public final class SdkContext {
    public static Context context;

    public static void attach(Context context) {
        SdkContext.context = context.getApplicationContext();
    }
}
