package unnamed;

/** Whether an app-open ad is on screen. */
public final class AppOpenAdState {
    public static boolean showing;

    private AppOpenAdState() {
    }
}
