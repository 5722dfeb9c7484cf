package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Reports the screen to Firebase Analytics as a screen view. */
public final class TrackingUtils {
    public static void init(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
        AnalyticsHelper.logEvent(activity, FirebaseAnalytics.Event.SCREEN_VIEW, bundle, false);
    }
}
