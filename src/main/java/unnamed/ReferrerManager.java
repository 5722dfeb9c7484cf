package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The install attribution state the splash reads at start: what was stored by earlier runs. */
public final class ReferrerManager {
    public static final ReferrerManager COMPANION = new ReferrerManager();
    /** The id of the web page that led to the install ("" when none). */
    public static String sourceId = "";
    public static int savedVersion = -1;
    public static String savedName = "";
    public static String savedValue = "";
    public static Context context;
    public static final kotlin.Lazy paramsLazy = kotlin.LazyKt.lazy(() -> new ReferrerParams(savedName));

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("install_referrer", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        ReferrerManager.context = context;
    }
}
