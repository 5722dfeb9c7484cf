package unnamed;

/** Process-wide values the splash sets: the update check is set up, and this app's versionCode. */
public final class AppGlobals {
    public static boolean initialized;
    public static int versionCode;
}
