package unnamed;

import android.app.Application;
import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

/** Holds the splash's embedded Flutter engine and what goes with it; stores the values handed to it. */
public final class AdManager2 {
    public static final AdManager2 INSTANCE = new AdManager2();
    public static Application application;
    public static Context context;
    public static AppState adState = new AppState();
    public static FlutterEngine engine;
    public static FlutterCallback callback;
    public static AdRequester requester;

    public static void putValue(Context context, String key, String value) {
        // The Flutter module reads these through its shared_preferences plugin (prefs file and "flutter." prefix).
        context.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString("flutter." + key, value).apply();
    }

    /** Hands the install attribution (a JSON array) to the Flutter module under its key. */
    public static void sendAttrs(String key, String attrs) {
        if (application != null) {
            putValue(application, key, attrs);
        }
    }
}
