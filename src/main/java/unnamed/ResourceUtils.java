package unnamed;

import com.video.timewarp.MyApp;

/** A string resource read through the app's context, under the name the code calls. */
public final class ResourceUtils {
    public static String getString(int resId) {
        return MyApp.Companion.getAppContext().getString(resId);
    }
}
