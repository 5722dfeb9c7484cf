package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.video.timewarp.MyApp;

/** Main-thread posting, error reports, resources and the Pro alias used by the billing and Pro pages. */
public final class DeviceIdUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void reportError(Throwable throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (Throwable ignored) {
            // Crashlytics is not set up (no Firebase app): the trace is printed by the caller.
        }
    }

    public static void logError(Throwable throwable) {
        throwable.printStackTrace();
        reportError(throwable);
    }

    /** Reads the one Pro flag. */
    public static boolean isAvailable() {
        return SubscriptionManager.subscribed;
    }

    public static boolean isNewUser() {
        return AppFilesDir.isNewUser();
    }

    /** A subscription bought by a new user. */
    public static boolean isSubscribedUser() {
        return AppFilesDir.isNewUser();
    }

    public static void openLegalPage(int type, Context context) {
        AppFilesDir.openPolicyPage(type, context);
    }

    public static int getColor(int resId) {
        return MyApp.Companion.getAppContext().getColor(resId);
    }

    public static int getDimension(int resId) {
        return (int) MyApp.Companion.getAppContext().getResources().getDimension(resId);
    }

    public static int getDimensionPx(int resId) {
        return MyApp.Companion.getAppContext().getResources().getDimensionPixelSize(resId);
    }

    public static String getString(int resId) {
        return MyApp.Companion.getAppContext().getString(resId);
    }
}
