/*
 * Holds a process-wide background coroutine scope and the ads SDK start-up that MyApp runs in it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The background scope MyApp starts the ads SDK in. */
public final class ScopeHolder {
    /**
     * The supervisor job keeps one failing child from cancelling the scope, and the IO dispatcher
     * keeps SDK work off the main thread.
     */
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    public static void initialize(Context context) {
        try {
            MobileAds.initialize(context);
        } catch (Throwable t) {
            Logger.error("ScopeHolder", "ads init failed", t);
        }
    }
}
