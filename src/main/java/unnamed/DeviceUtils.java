package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;


/** Device facts: the app's version name, the screen notch, the system language. */
public final class DeviceUtils {
    private static int notchHeight;

    /** A version name made only of digits and dots (a release build). */
    public static boolean isVersionNameNumeric(Context context) throws PackageManager.NameNotFoundException {
        String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        return name != null && name.matches("[0-9.]+");
    }

    /** The notch height found earlier (0 until one is found). */
    public static int getNotchHeight(Context context) {
        return notchHeight;
    }

    public static void applyNotchHeight(int height, Activity activity) {
        notchHeight = height;
    }

    /** The system language as a tag (e.g. "en"). */
    public static String getLanguageTag(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
