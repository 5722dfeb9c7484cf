package unnamed;

import android.content.Context;

import com.video.timewarp.MyApp;

/** The application context, for code that runs without a screen. */
public final class AppContextProvider2 {
    private AppContextProvider2() {
    }

    public static Context getContext() {
        return MyApp.Companion.getAppContext();
    }
}
