package unnamed;

import android.content.Context;

/** Whether ads are off for this user, and whether the alternate ad unit is to be used. */
public final class AdUnitChecks {
    public static boolean isDisabled(Context context) {
        return AdSettings.isAdFree();
    }

    /** The alternate unit (FileUtils.pickAdUnitId) is used on a device whose profile has no id. */
    public static boolean shouldUseAlternate(Context context) {
        return ProfileUtils.getString(context, ProfileKey.DEVICE_ID).isEmpty();
    }
}
