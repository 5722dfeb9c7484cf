package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Facts about the user of this install. */
public final class UserInfo {
    private UserInfo() {
    }

    /** A user is new on the day the app was first installed (within 24 hours of it). */
    public static boolean isNewUser(Context context) {
        try {
            long firstInstall = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return System.currentTimeMillis() - firstInstall < 24L * 60 * 60 * 1000;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
