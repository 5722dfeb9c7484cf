/*
 * Process-wide holder of one lazily built OkHttpClient with fixed timeouts and two interceptors.
 * It serves blocking GETs that bypass the cache and asynchronous JSON POSTs whose outcome reaches
 * a Callback through OkCallback. Both paths run calls through Firebase Performance's OkHttp
 * wrapper. getInstance gives every caller the same client and connection pool.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class HttpClientHolder {
    /**
     * volatile so the double-checked locking in getInstance cannot hand out a partly constructed
     * holder.
     */
    public static volatile HttpClientHolder instance;

    public final OkHttpClient client;
    public final Handler mainHandler;

    public HttpClientHolder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, timeUnit);
        builder.readTimeout(30L, timeUnit);
        builder.writeTimeout(10L, timeUnit);
        // Application interceptors run in the order added, so IntegrityInterceptor sees each
        // request before ServerConfig::route.
        builder.addInterceptor(new IntegrityInterceptor());
        builder.addInterceptor(ServerConfig::route);
        this.client = builder.build();
        // Bound to the main looper, so work posted to it runs on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
    public static HttpClientHolder getInstance() {
        // The unlocked check avoids synchronizing once the instance exists; the second check
        // inside the lock stops two racing threads from each building a client.
        if (instance == null) {
            synchronized (HttpClientHolder.class) {
                if (instance == null) {
                    instance = new HttpClientHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Blocks the calling thread until the response arrives, so it must not run on the Android main
     * thread. It returns null when the call fails with an IOException, so callers check for null
     * and close any response they get.
     */
    public final Response executeGet(String url) {
        Request.Builder builder = new Request.Builder();
        builder.method("GET", null);
        builder.url(url);

        // FORCE_NETWORK makes the request skip any cached response; an empty header value would
        // remove Cache-Control instead of setting it.
        CacheControl cachePolicy = CacheControl.FORCE_NETWORK;
        Intrinsics.checkParameterIsNotNull(cachePolicy, "cacheControl");
        String cc = cachePolicy.toString();
        if (cc.length() == 0) {
            builder.removeHeader("Cache-Control");
        } else {
            builder.header("Cache-Control", cc);
        }

        Request request = builder.build();
        try {
            return FirebasePerfOkHttpClient.execute(client.newCall(request));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void postJsonAsync(String url, Callback callback, String jsonParam) {
        // Logs the URL and the full JSON body at level 2 under the OkHttpUtils tag.
        Logger4.log(2, "OkHttpUtils", "param---URL: ".concat(url));
        Logger4.log(2, "OkHttpUtils", "param---json: " + jsonParam);

        RequestBody body = RequestBody.create(jsonParam, MediaType.get("application/json; charset=utf-8"));
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.post(body);

        Request request = builder.build();
        OkHttpClient httpClientCore = this.client;
        // Returns at once; the response or failure is handled later by OkCallback, which receives
        // this holder, the request and the caller's callback.
        FirebasePerfOkHttpClient.enqueue(httpClientCore.newCall(request), new OkCallback(this, request, callback));
    }

    /**
     * onFailure gets the original request together with the error; onResponse is allowed to throw
     * IOException.
     */
    public interface Callback<T> {
        void onFailure(Request request, Exception exception);

        void onResponse(Response response) throws IOException;
    }
}
