package unnamed;

import android.content.Context;
import android.util.Log;

/** Opens where a myTarget ad's click leads. myTarget is not served and no ad of it loads, so no click ever comes; one is only logged. */
public final class AdNavigator {
    private AdNavigator() {
    }

    public static void handleClick(Object clickData, Object trackingData, Object stats, Object listener, Context context) {
        Log.d("AdNavigator", "myTarget click not handled: " + clickData);
    }
}
