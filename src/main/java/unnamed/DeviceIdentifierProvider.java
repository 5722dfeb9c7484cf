package unnamed;

import android.content.Context;

public final class DeviceIdentifierProvider extends ValueProvider {
  
  public static final DeviceIdentifierProvider instance = new DeviceIdentifierProvider();
  
  @Override
  public final String getValue(Context context) {
    if (SubscriptionManager.subscribed || AdUnitChecks.isDisabled(context)) {
        return "";
    }
    
    String deviceId = ProfileUtils.getString(context, ProfileKey.DEVICE_ID);
    if (!AdUnitChecks.shouldUseAlternate(context) || StringSearch.isBlank(deviceId)) {
        Strings.getString("", "");
        return deviceId;
    }
    String adUnitId = FileUtils.pickAdUnitId();
    Strings.getString("", "");
    return adUnitId;
}

  @Override
  public final String getName() {
    return Strings.getString("", "");
  }
}
