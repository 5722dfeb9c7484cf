package unnamed;

import com.video.timewarp.MyApp;

import kotlinx.coroutines.Dispatchers;

/**
 * Home's start-up work makes sure the app-wide start-up has run, as the splash starts it
 * (home can open without the splash, from a notification or a restart).
 */
public final class StartupInit {
    public static void run() {
        synchronized (StartupHelper.INSTANCE) {
            if (!StartupHelper.initialized && !StartupHelper.initializing) {
                StartupHelper.initializing = true;
                CoroutineHelpersKt.launch(StartupHelper.scope, Dispatchers.getDefault(),
                        new StartupInitBlock(MyApp.Companion.getAppContext(), null), 2);
            }
        }
    }
}
