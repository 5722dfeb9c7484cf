package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The server base URL, read once from the system property timewarp.server (the local stand-in
 * server sets it; default http://127.0.0.1:8080/). The other base-URL holders read it from here.
 */
public final class ServerConfig {
    public static final String BASE_URL = System.getProperty("timewarp.server", "http://127.0.0.1:8080/");
    public static final String baseUrl = BASE_URL;

    private ServerConfig() {
    }

    /**
     * OkHttp interceptor of the app's clients: a request for a host the code names (*.example,
     * ai.hardstonepte.ltd) goes to BASE_URL with its path and query kept.
     */
    public static Response route(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String host = request.url().host();
        if (host.endsWith(".example") || host.equals("ai.hardstonepte.ltd")) {
            HttpUrl base = HttpUrl.get(System.getProperty("timewarp.server", BASE_URL));
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
