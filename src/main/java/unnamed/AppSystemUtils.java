/*
 * Static helpers that read device and app state from a Context: screen density and width, the
 * locale's language code, layout direction, the package version name and code, and real display
 * metrics, plus one that creates a fixed set of folders under external storage. The version
 * lookups catch every exception and return an empty string or 0 instead, and getAppKey and
 * isVersionNameNumeric build on them. No state is kept between calls; each one reads the Context
 * afresh.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.util.Locale;

public final class AppSystemUtils {
    /**
     * Every path is built from one base under the external storage root, and mkdirs runs only when
     * a folder is missing, so repeated calls change nothing; mkdirs also creates missing parents
     * such as the shared files folder, and its result is ignored, so a failed creation goes
     * unnoticed.
     */
    public static void createStorageDirectories() {
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        final String str = absolutePath + "/Android/data/com.instagram.android";
        File videos = new File(StringHelper.concat(str, "/files/videos"));
        if (!videos.exists()) {
            videos.mkdirs();
        }
        File covers = new File(StringHelper.concat(str, "/files/covers"));
        if (!covers.exists()) {
            covers.mkdirs();
        }
        File music = new File(StringHelper.concat(str, "/files/music"));
        if (!music.exists()) {
            music.mkdirs();
        }
        File rendered = new File(StringHelper.concat(str, "/files/rendered_videos"));
        if (!rendered.exists()) {
            rendered.mkdirs();
        }
        File caches = new File(StringHelper.concat(str, "/caches"));
        if (!caches.exists()) {
            caches.mkdirs();
        }
    }

    /**
     * Rounds dp times density to the nearest pixel: 16 dp at density 2.75 gives 44.0, returned as
     * 44, and 10 dp at 1.5 gives 15.
     */
    public static int dpToPx(Context context, float f) {
        return Math.round(f * context.getResources().getDisplayMetrics().density);
    }

    /**
     * This is the width from the app's display metrics, which can be smaller than the real width
     * from getRealDisplayMetrics, because that one also covers areas taken by system bars.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns the bare language of the configuration locale, with two exceptions: Chinese keeps
     * the full locale string, so zh_TW and zh_CN stay apart, and Indonesian maps to "in". For
     * example, en_US gives "en" and zh_TW gives "zh_TW".
     */
    public static String getLanguageCode(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale = config.locale;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        String lang = locale.getLanguage();
        if (lang.equalsIgnoreCase("zh")) {
            return locale.toString();
        }
        // Android reports Indonesian under its legacy code
        if (lang.equalsIgnoreCase("id")) {
            return "in";
        }
        // getLanguage normally has no hyphen, but anything after one is cut off, so "pt-BR" would
        // become "pt".
        int hyphen = lang.indexOf('-');
        if (hyphen != -1) {
            return lang.substring(0, hyphen);
        }
        return lang;
    }

    /**
     * 1 is the platform value View.LAYOUT_DIRECTION_RTL.
     */
    public static boolean isRtl(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.getLayoutDirection() == 1;
    }

    /**
     * Reads versionName for this package through the application context. Any exception, including
     * the SecurityException caught first, is printed and yields "", and so does a null name, so
     * callers never receive null.
     */
    public static String getVersionName(final Context context) {
        String name;
        try {
            Context appContext = context.getApplicationContext();
            name = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (SecurityException e) {
            e.printStackTrace();
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        if (name == null || name.isEmpty()) {
            return "";
        }
        return name;
    }

    /**
     * Same lookup as getVersionName but for versionCode. Any exception gives 0, so a failure
     * cannot be told apart from a real code of 0.
     */
    public static int getVersionCode(final Context context) {
        int code;
        try {
            Context appContext = context.getApplicationContext();
            code = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
        } catch (SecurityException e) {
            e.printStackTrace();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return code;
    }

    /** Key of the video-credit requests: the version code. */
    public static int getAppKey(final Context context) {
        return getVersionCode(context);
    }

    /** Key of the redeem request: the Android id. */
    public static String getDeviceId(final Context context) {
        return AppFilesDir.getAndroidId();
    }

    /**
     * "window" is the WINDOW_SERVICE name, and getRealMetrics fills the metrics with the full size
     * of the default display.
     */
    public static DisplayMetrics getRealDisplayMetrics(final Context context) {
        WindowManager wm = (WindowManager) context.getSystemService("window");
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        return metrics;
    }

    /**
     * Returns true when the last character of the version name is a digit, and also when the name
     * has at most one character, including the "" returned on lookup failure. For example, "1.2.3"
     * gives true and "1.2.3-beta" gives false.
     */
    public static boolean isVersionNameNumeric(final Context context) {
        boolean isNumeric;
        String ver = getVersionName(context);
        if (ver.length() <= 1) {
            isNumeric = true;
        } else {
            int i = ver.length() - 1;
            char lastChar = ver.charAt(i);
            isNumeric = lastChar >= '0' && lastChar <= '9';
        }
        return isNumeric;
    }

    /** String-hiding call: returns its first argument as given (nothing is decoded here). */
    public static String toStringZodiac(String value, String key) {
        return value;
    }
}
