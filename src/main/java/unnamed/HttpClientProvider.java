/*
 * Lazily supplies one of two values chosen by kind. Kind 0 gives a boolean preferences key. Any
 * other kind builds an OkHttp client with 30-second connect, read and write timeouts and two
 * interceptors.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class HttpClientProvider implements Function0 {
    public final int kind;

    public HttpClientProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String key = Strings.decode("", "");
                return PreferenceKeysKt.booleanKey(key);
            default:
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(30L, unit);
                builder.readTimeout(30L, unit);
                builder.writeTimeout(30L, unit);
                RequestTagInterceptor interceptor = new RequestTagInterceptor();
                // OkHttp runs application interceptors in the order added, so the request-tagging
                // interceptor runs before ServerConfig::route.
                builder.addInterceptor(interceptor);
                builder.addInterceptor(ServerConfig::route);
                return builder.build();
        }
    }
}
