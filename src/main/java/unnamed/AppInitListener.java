/*
 * Looks up PerfComponent through AppContextProvider when the app starts; if that lookup throws
 * IllegalStateException, it only logs a warning that carries the exception, so startup goes on.
 */
package unnamed;

public final class AppInitListener implements AppStateTracker.InitCallback {
    public static final Logger logger = Logger.getInstance();

    @Override
    public final void onAppStart() {
        try {
            Logger perfLogger = PerfComponent.logger;
            PerfComponent component = AppContextProvider.getInstance().get(PerfComponent.class);
        } catch (IllegalStateException e10) {
            Object[] objArr2 = {e10};
            logger.warn("FirebaseApp is not initialized. Firebase Performance will not be collecting any performance metrics until initialized. %s", objArr2);
        }
    }
}
