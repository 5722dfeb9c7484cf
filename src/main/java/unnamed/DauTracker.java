package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs the daily-active-user event at most once a calendar day (the day is kept in the app's preferences). */
public final class DauTracker {
    /** When tryRecord last succeeded; -1 before the first time. */
    public static long lastTimestamp = -1;

    public static boolean tryRecord(Context context, String eventName) {
        SharedPreferences prefs = PrefsProvider.get(context);
        String today = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date());
        if (!today.equals(prefs.getString("dau_day", null))) {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, null);
            prefs.edit().putString("dau_day", today).apply();
        }
        return true;
    }
}
