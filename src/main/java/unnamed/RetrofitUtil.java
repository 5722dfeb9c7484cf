/*
 * Shared networking setup for downloads: a lazily built OkHttp client, Retrofit instances cached
 * per base URL, and an IO coroutine scope. download stores the listener and tag under the URL in
 * downloadTasks before enqueuing, so the network interceptor can attach progress reporting to the
 * response. The entry is removed once the call fails or responds. A successful response is handed
 * to a coroutine that writes it to disk; enqueue issues the same request but reports through a
 * DownloadCallback adapter.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

public final class RetrofitUtil {
    /**
     * Coroutines launched here run on the IO dispatcher and carry the name "RetrofitUtil".
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(new CoroutineName("RetrofitUtil")));

    /** The download client: download progress (RequestTagInterceptor), hosts routed to the local server (ServerConfig). */
    public static final Lazy<OkHttpClient> okHttpClient = LazyKt.lazy(() -> new OkHttpClient.Builder()
            .addInterceptor(ServerConfig::route)
            .addNetworkInterceptor(new RequestTagInterceptor())
            .build());
    public static final Lazy<Retrofit> retrofit = LazyKt.lazy(RetrofitUtil::getRetrofit);
    /**
     * Maps a download URL to its ListenerData; an entry lives from download until that call's
     * callback finishes.
     */
    public static final LinkedHashMap downloadTasks = new LinkedHashMap<>();
    /**
     * Keyed by the normalized base URL, so each distinct base URL builds its Retrofit instance
     * once.
     */
    public static final LinkedHashMap retrofitCache = new LinkedHashMap<>();

    public RetrofitUtil() {
    }

    public static Retrofit getRetrofit() {
        String baseUrl = ApiConfig.baseUrl;
        // The base URL must be set before the first request; a null value throws here.
        Intrinsics.checkNotNull(baseUrl);
        // Normalizes the base URL to end in "/", e.g. "host/api" becomes "host/api/", so the cache
        // key and Retrofit's check agree.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl.concat("/");
        }
        LinkedHashMap cache = retrofitCache;
        Retrofit cached = (Retrofit) cache.get(baseUrl);
        if (cached == null) {
            Retrofit client = new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient.getValue()).build();
            cache.put(baseUrl, client);
            return client;
        }
        return cached;
    }

    public static final Call<ResponseBody> download(DownloadProgressListener listener, String fileName, String url, String filePath) {
        ListenerData listenerData = new ListenerData(listener, fileName);
        downloadTasks.put(url, listenerData);
        Logger4.log("RetrofitUtil", "url=".concat(url));
        // getRetrofit runs on each download, so a changed base URL gets its own cached instance.
        Call<ResponseBody> call = getRetrofit().create(RetrofitService.class).downloadFile(url);
        // onStart fires on the caller's thread before the call is queued.
        listener.onStart(fileName);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public final void onFailure(Call<ResponseBody> failedCall, Throwable e) {
                // A failure from a cancelled call skips the report but still reaches the listener.
                if (!failedCall.isCanceled()) {
                    AppFilesDir.report(new DownloadException("message = " + e.getMessage()));
                }

                String message = e.getMessage();
                DownloadError result;
                if (message != null) {
                    result = new DownloadError(0, message);
                } else {
                    result = new DownloadError(0, 2);
                }

                listener.onError(fileName, result);
                RetrofitUtil.downloadTasks.remove(url);
            }

            @Override
            public final void onResponse(Call<ResponseBody> responseCall, Response<ResponseBody> response) {
                try {
                    ResponseBody body = response.body();
                    // 网络返回头是否正确.
                    boolean successful = response.isSuccessful();
                    // A non-success status or a missing body ends the download with an error
                    // instead of a write.
                    if (!successful || body == null) {
                        boolean canceled = responseCall.isCanceled();
                        if (!canceled) {
                            listener.onError(fileName, new DownloadError(3, 2));
                        } else {
                            listener.onError(fileName, new DownloadError(3, 2));
                        }
                    } else {
                        // 多线程将 body 保存至文件.
                        BuildersKt.launch(RetrofitUtil.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DownloadWriteCoroutine(filePath, body, listener, fileName, null));
                    }
                } finally {
                    // The entry is removed even while the coroutine is still writing; by this
                    // point the interceptor has already wrapped the body.
                    RetrofitUtil.downloadTasks.remove(url);
                }
            }
        });
        return call;
    }

    public static final void enqueue(String url, String fileName, DownloadCallback downloadCallback) {
        // Unlike download, this stores no tag or listener in downloadTasks, so the interceptor
        // finds no entry for the URL unless a download has registered it.
        getRetrofit().create(RetrofitService.class).downloadFile(url).enqueue(new DownloadCallbackAdapter(downloadCallback, fileName));
    }
}
