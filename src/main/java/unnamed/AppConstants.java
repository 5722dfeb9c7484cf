package unnamed;

/** Base URL of the style packages (see ServerConfig) and the loading text font. */
public final class AppConstants {
    public static final String baseUrl = ServerConfig.BASE_URL;
    public static final int fontRes = FontResources.mediumFont;

    private AppConstants() {
    }
}
