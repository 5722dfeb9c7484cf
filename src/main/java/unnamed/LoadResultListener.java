package unnamed;

/** Hears the end of the Remote Config load (MyApp). */
public final class LoadResultListener implements LoadTask.LoadCallback {
    @Override
    public void onResult(boolean success) {
        Logger.d("RemoteConfig", "load finished, success = " + success);
    }
}
