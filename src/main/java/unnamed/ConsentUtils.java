package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** The language screen checks the consent state the splash requested (UMP). */
public final class ConsentUtils {
    public static void init(Activity activity) {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
        ErrorReporter.log("consent status = " + info.getConsentStatus() + ", can request ads = " + info.canRequestAds());
    }
}
