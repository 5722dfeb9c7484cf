package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class HttpClientHolder {
    public static volatile HttpClientHolder instance;

    public final HttpClientCore client;
    public final Handler mainHandler;

    public HttpClientHolder() {
        HttpClientCore.Builder builder = new HttpClientCore.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(10L);
        builder.readTimeout(30L);
        builder.writeTimeout(10L);
        builder.addInterceptor(new IntegrityInterceptor());
        this.client = new HttpClientCore(builder);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
    public static HttpClientHolder getInstance() {
        if (instance == null) {
            synchronized (HttpClientHolder.class) {
                if (instance == null) {
                    instance = new HttpClientHolder();
                }
            }
        }
        return instance;
    }

    public final HttpResponse executeGet(String url) {
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.method("GET", null);
        builder.url(url);

        CachePolicy cachePolicy = CachePolicy.PRESET;
        Preconditions2.checkParameterIsNotNull(cachePolicy, "cacheControl");
        String cc = cachePolicy.toString();
        if (cc.length() == 0) {
            builder.headers.removeAll("Cache-Control");
        } else {
            builder.header("Cache-Control", cc);
        }

        HttpRequest request = builder.build();
        try {
            return FirebasePerfOkHttpClient.execute(client.newCall(request));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void postJsonAsync(String url, Callback callback, String jsonParam) {
        Logger4.log(2, "OkHttpUtils", "param---URL: ".concat(url));
        Logger4.log(2, "OkHttpUtils", "param---json: " + jsonParam);

        Pattern pattern = ContentType.TYPE_PATTERN;
        RequestBodyBase body = RequestBodyBase.create(ContentType.Parser.parse("application/json; charset=utf-8"),
                jsonParam);
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(url);
        builder.post(body);

        HttpRequest request = builder.build();
        HttpClientCore httpClientCore = this.client;
        FirebasePerfOkHttpClient.enqueue(httpClientCore.newCall(request), new OkCallback(this, request, callback));
    }

    public static abstract class Callback<T> {
        public abstract void onFailure(HttpRequest request, Exception exception);

        public abstract void onResponse(HttpResponse response) throws IOException;
    }
}
