package unnamed;

/** CDN base of the cloud config JSONs (see ServerConfig). */
public final class ServerConstants {
    public static final String BASE_URL = ServerConfig.BASE_URL;

    private ServerConstants() {
    }
}
