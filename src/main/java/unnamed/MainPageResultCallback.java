/*
 * Callback run with a Boolean main-page outcome; the activity and a measured time cost are fixed
 * at construction. On success it logs a one-time analytics event and marks the page result in
 * AppDataStore. On failure it may show a notification dialog once, and it stores the time cost. On
 * both paths it marks the result and sets the activity's ready flag.
 */
package unnamed;

import android.os.Bundle;

import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.FragmentManager;

import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.analytics.FbEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainPageResultCallback implements Function1 {
    public final MainActivity $activity;
    public final long $timeCost;

    public MainPageResultCallback(MainActivity mainActivity, long j) {
        this.$activity = mainActivity;
        this.$timeCost = j;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing.
        boolean z = (Boolean) obj;
        String tag = MainActivity.TAG;
        MainActivity mainActivity = this.$activity;
        if (z) {
            // The stored success flag lets the MainPage_Success event fire only the first time
            // this path runs.
            if (!AppDataStore.getBooleanFrom(AppDataStore.instance, AppDataStore.Keys.getMainPageSuccessKey())) {
                Analytics.logEvent(FbEvent.PV_UV, "MainPage_Success");
                AppDataStore.put(AppDataStore.Keys.getMainPageSuccessKey(), Boolean.TRUE);
            }
            AppDataStore.put((Preferences.Key) AppDataStore.Keys.mainPageResultKey.getValue(), Boolean.TRUE);
        } else {
            // The dialog shows only while the stored counter is 0; storing 1 below keeps it from
            // showing again.
            if (AppDataStore.getIntFrom(AppDataStore.instance, AppDataStore.Keys.getNotificationShownKey()) == 0) {
                NotificationDialogFragment notificationDialogFragment = new NotificationDialogFragment();
                Bundle bundle = new Bundle();
                String key = Strings.decode("", "");
                String value = Strings.decode("", "");
                bundle.putString(key, value);
                notificationDialogFragment.setArguments(bundle);
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                notificationDialogFragment.show(supportFragmentManager, DialogFactory.buildTag("", "VFwakiow", supportFragmentManager, "", ""));
                mainActivity.ready = true;
                AppDataStore.put(AppDataStore.Keys.getNotificationShownKey(), 1);
                // The current date is formatted in the default locale and saved next to the time
                // cost.
                String date = new SimpleDateFormat(Strings.decode("", ""), Locale.getDefault()).format(new Date());
                AppDataStore.put(AppDataStore.Keys.getNotificationDateKey(), date);
                AppDataStore.put(AppDataStore.Keys.getNotificationTimeKey(), this.$timeCost);
            }
            AppDataStore.put(AppDataStore.Keys.getTimeCostKey(), this.$timeCost);
            AppDataStore.put((Preferences.Key) AppDataStore.Keys.mainPageResultKey.getValue(), Boolean.TRUE);
        }
        mainActivity.ready = true;
        return Unit.INSTANCE;
    }
}
