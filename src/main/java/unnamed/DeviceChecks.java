package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/** Whether the device id may be used: not in a restricted region, and ad tracking not limited by the user. */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    public static boolean isRestricted(Context context) {
        return PlaybackSettings.isRestrictedRegion();
    }

    public static boolean isLimited(Context context) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext()).isLimitAdTrackingEnabled();
        } catch (Exception e) {
            return true;
        }
    }
}
