package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Sends a request again when it fails with an I/O error, up to three attempts in all. */
public final class RetryInterceptor implements Interceptor {
    public static final int MAX_ATTEMPTS = 3;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        IOException last = null;
        for (int attempt = 1; attempt <= MAX_ATTEMPTS; attempt++) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                last = e;
                Logger4.log(5, "RetryInterceptor", "attempt " + attempt + "/" + MAX_ATTEMPTS + " failed: " + e);
            }
        }
        throw last;
    }
}
