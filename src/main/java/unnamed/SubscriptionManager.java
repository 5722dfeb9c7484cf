/*
 * Keeps a static subscribed flag, loaded from the data store when the class is first used and
 * written back on every change.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import com.video.timewarp.MyApp;

public final class SubscriptionManager {

  public static boolean subscribed;

  static {
    MyApp.Companion.getAppContext();
    subscribed = AppDataStore.getBooleanByName("SubscribePro", false);
  }

  public static final void refreshSubscription() {
    Preferences.Key key = (Preferences.Key) AppDataStore.Keys.settingKey64.getValue();
    long subscriptionEndTime = AppDataStore.getLongFrom(key);

    // Only here is the flag cleared, once the stored end time is no later than now.
    if (subscriptionEndTime > System.currentTimeMillis()) {
      return;
    }
    setSubscribed(false);
  }

  public static final void setSubscribed(boolean value) {
    SubscriptionManager.subscribed = value;
    AppDataStore.putBooleanByName("SubscribePro", value);
  }
}
