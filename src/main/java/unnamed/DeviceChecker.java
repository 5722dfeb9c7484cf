package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Devices that must not be served ads: the test-lab devices (Firebase Test Lab sets this system setting). */
public final class DeviceChecker {
    private DeviceChecker() {
    }

    public static boolean isRestricted(Context context) {
        return "true".equals(Settings.System.getString(context.getContentResolver(), "firebase.test.lab"));
    }
}
