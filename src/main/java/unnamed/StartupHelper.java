package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The one-time startup work the splash launches (StartupInitBlock); the app is ready to skip the
 * language screen once a language has been chosen and stored there.
 */
public final class StartupHelper {
    public static final StartupHelper INSTANCE = new StartupHelper();
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    public static volatile boolean initialized;
    public static boolean initializing;

    public static boolean isReady() {
        return !PlaybackSettings.getUserAgent().isEmpty();
    }
}
