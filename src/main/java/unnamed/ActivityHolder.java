package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;

/** The activity last created or resumed (kept by the activity lifecycle trackers). */
public final class ActivityHolder {
    @SuppressLint("StaticFieldLeak")
    public static Activity current;

    private ActivityHolder() {
    }
}
