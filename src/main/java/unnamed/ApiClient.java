package unnamed;

import okhttp3.OkHttpClient;

/** The music API's client, built once by MusicOnlineModel. */
public final class ApiClient {
    public static OkHttpClient httpClient;
    public static MusicApi apiService;

    private ApiClient() {
    }
}
