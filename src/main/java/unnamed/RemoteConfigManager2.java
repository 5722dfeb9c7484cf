package unnamed;

/** The remote config the result page's Pro card reads (the app's one RemoteConfig). */
public final class RemoteConfigManager2 {
    private RemoteConfigManager2() {
    }

    public static RemoteConfig getConfig() {
        return RemoteConfig.getInstance();
    }
}
