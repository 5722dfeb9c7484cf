package unnamed;

/** Base URL of the online music API (see ServerConfig). */
public final class ApiUrls {
    public static final String BASE = ServerConfig.BASE_URL;

    private ApiUrls() {
    }
}
