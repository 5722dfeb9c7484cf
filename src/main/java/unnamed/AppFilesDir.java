package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.video.timewarp.MyApp;
import com.video.timewarp.activity.PolicyActivity;

/** App-wide helpers: feedback mail, legal pages, device id, Pro aliases. */
public final class AppFilesDir {

    /** The support address the terms page names. */
    public static final String SUPPORT_EMAIL = "support@mail.example";

    /** Opens the mail app with the feedback text as body and the given subject. */
    public static void sendFeedback(Context context, String body, String subject) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SUPPORT_EMAIL});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastHelper.show("No email app");
        }
    }

    /** Opens the privacy policy (0) or the terms of use (1). */
    public static void openPolicyPage(int type, Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.putExtra(Strings.resolve("", ""), type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openLegalPage(int type, Context context) {
        openPolicyPage(type, context);
    }

    public static void openLink(int type, Context context) {
        openPolicyPage(type, context);
    }

    /** A dimension resource in pixels. */
    public static int getDimen(int resId) {
        return MyApp.Companion.getAppContext().getResources().getDimensionPixelSize(resId);
    }

    public static String getAndroidId() {
        String id = Settings.Secure.getString(MyApp.Companion.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** A narrow screen (under 360 dp) gets a smaller title. */
    public static boolean needsSmallTitle(Context context) {
        return context.getResources().getConfiguration().screenWidthDp < 360;
    }

    /** Error reports: printed, and sent to Crashlytics when Firebase is set up. */
    public static void logError(Throwable throwable) {
        DeviceIdUtils.logError(throwable);
    }

    public static void reportError(Throwable throwable) {
        logError(throwable);
    }

    public static void report(Throwable throwable) {
        logError(throwable);
    }

    public static void logThrowable(Throwable throwable) {
        logError(throwable);
    }

    public static void recordException(Throwable throwable) {
        logError(throwable);
    }

    public static String getString(int resId) {
        return MyApp.Companion.getAppContext().getString(resId);
    }

    public static int getColor(int resId) {
        return MyApp.Companion.getAppContext().getColor(resId);
    }

    /** The app's files folder (downloaded promotion and magic-background assets live under it). */
    public static String getPath() {
        return MyApp.Companion.getAppContext().getFilesDir().getAbsolutePath();
    }

    /** A dimension in pixels, as a float (d) or rounded down (dimensionPx). */
    public static float d(int resId) {
        return MyApp.Companion.getAppContext().getResources().getDimension(resId);
    }

    public static int dimensionPx(int resId) {
        return MyApp.Companion.getAppContext().getResources().getDimensionPixelSize(resId);
    }

    public static boolean isProUser() {
        return AppConfig.isRewardAdEnabled();
    }

    public static boolean isAdFreeUser() {
        return AppConfig.isRewardAdEnabled();
    }

    /** A user in the first day after installing. */
    public static boolean isNewUser() {
        Context context = MyApp.Companion.getAppContext();
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return System.currentTimeMillis() - installed < 24L * 60 * 60 * 1000;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The first day after installing (the splash reports such starts as a new user's). */
    public static boolean isFirstInstall() {
        return isNewUser();
    }

    /** Makes the app's private and external files directories. */
    public static void ensureDirectories() {
        Context context = MyApp.Companion.getAppContext();
        new java.io.File(getPath()).mkdirs();
        context.getExternalFilesDir(null);
    }

    /** A screen narrower than 360 dp (the music rows use smaller text there). */
    public static boolean isSmallScreen(Context context) {
        return context.getResources().getConfiguration().screenWidthDp < 360;
    }

    /** The rounded camera frame's name for getDimen. */
    public static int getDimensionPixelSize(int resId) {
        return getDimen(resId);
    }

    /** The effect chooser's name for getDimen. */
    public static int getDimension(int resId) {
        return getDimen(resId);
    }

    public static int getDimensionPx(int resId) {
        return getDimen(resId);
    }

    public static int dimenToPx(int resId) {
        return getDimen(resId);
    }
}
