package unnamed;

/** Base URL of the media downloads (see ServerConfig). */
public final class ApiConfig {
    public static final ApiConfig INSTANCE = new ApiConfig();
    public static final String baseUrl = ServerConfig.BASE_URL;

    private ApiConfig() {
    }
}
