package unnamed;

import android.content.Context;

/** A source of the id that identifies this device to the ad and analytics services. */
public abstract class DeviceIdSource {
    /** 1 once the source is in use. */
    public int state;

    public abstract String getDeviceId(Context context);

    public abstract String getFallbackId();
}
