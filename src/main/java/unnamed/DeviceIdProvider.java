package unnamed;

import android.content.Context;

public final class DeviceIdProvider extends DeviceIdSource {

    public static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

    static {
        INSTANCE.state = 1;
    }

    public static IdListener sListener;

    @Override
    public final String getDeviceId(Context context) {
		if (SubscriptionManager.subscribed || DeviceChecks.isRestricted(context)) {
			return "";
		}
		IdProviders provider = IdProviders.INSTANCE;
		String aid = IdProviders.getId(context, IdSource.PRIMARY);
		if (DeviceChecks.isLimited(context) && !StringSearch.isEmpty(aid)) {
			aid = "";
		}
		Strings.join("", "");
        return aid;
    }

    @Override
    public final String getFallbackId() {
		String str = Strings.join("", "");
        return str;
	}
}
