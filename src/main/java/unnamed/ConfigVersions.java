package unnamed;

/**
 * The versions of the cloud configs loaded in this process and the time update_config.json was last
 * fetched; -1 until read from the stored preferences.
 */
public final class ConfigVersions {
    public static int trendVersion = -1;
    public static int effectVersion = -1;
    public static int musicVersion = -1;
    public static long configTime = -1L;
}
