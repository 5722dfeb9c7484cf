package unnamed;

/** Switch for the ad layer's debug log (ad_log). */
public final class AdDebug {
    public static boolean enabled;

    private AdDebug() {
    }
}
