package unnamed;

import android.content.Context;
import kotlin.text.StringsKt;

public final class DeviceIdentifierProvider extends ValueProvider {
  
  public static final DeviceIdentifierProvider instance = new DeviceIdentifierProvider();
  /** Told about the home screen's ad consent request; none is set by default. */
  public AdEventListener adListener;

  /** Home asks for ad consent for a user who may see ads: the consent state is checked (UMP). */
  public final void requestConsent(android.app.Activity activity, boolean show) {
    ConsentUtils.init(activity);
  }
  
  @Override
  public final String getValue(Context context) {
    if (SubscriptionManager.subscribed || AdUnitChecks.isDisabled(context)) {
        return "";
    }
    
    String deviceId = ProfileUtils.getString(context, ProfileKey.DEVICE_ID);
    if (!AdUnitChecks.shouldUseAlternate(context) || StringsKt.isBlank(deviceId)) {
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
