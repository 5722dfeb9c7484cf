package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlinx.coroutines.CoroutineName;

public final class RetrofitUtil {
    /**
     * Scope for writing downloaded bodies on the IO dispatcher; the name labels its coroutines
     * when debugging.
     */
    public static final ContextScope scope;

    static {
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        CoroutineName coroutineName = new CoroutineName("RetrofitUtil");
        scope = CoroutineScopes.create(CoroutineContextOps.Element.Defaults.plus(ioDispatcher, coroutineName));
    }

    public static final AppConfig okHttpClient = LazyFactory.create(new HttpClientInitializer(1));
    public static final AppConfig retrofit = LazyFactory.create(new RetrofitServiceInitializer(1));
    /**
     * Maps download URL to its listener and tag so the interceptor can report progress; entries
     * are removed once the call fails or responds.
     */
    public static final LinkedHashMap downloadTasks = new LinkedHashMap<>();
    /**
     * One client per normalized base URL, so a changed ApiConfig.baseUrl builds a new client
     * instead of reusing the old one.
     */
    public static final LinkedHashMap retrofitCache = new LinkedHashMap<>();

    public RetrofitUtil() {
    }

    public static RetrofitClient getRetrofit() {
        String baseUrl = ApiConfig.baseUrl;
        Preconditions2.checkNotNull(baseUrl);
        // Normalizes the base URL to end in "/", e.g. "host/api" becomes "host/api/", so the cache
        // key and the check below agree.
        if (!StringUtils.endsWith(baseUrl, "/", false)) {
            baseUrl = baseUrl.concat("/");
        }
        LinkedHashMap cache = retrofitCache;
        RetrofitClient cached = (RetrofitClient) cache.get(baseUrl);
        if (cached == null) {
            ArrayList converterFactories = new ArrayList<>();
            ArrayList adapterFactories = new ArrayList<>();
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            ParsedUrl.Builder urlBuilder = new ParsedUrl.Builder();
            urlBuilder.parse(baseUrl, null);
            ParsedUrl httpUrl = urlBuilder.build();
            ArrayList pathSegments = httpUrl.pathSegments;
            // A trailing slash leaves an empty last path segment; without it relative service
            // paths would resolve against the parent path.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }
            // The shared HTTP client is created lazily on first use.
            HttpClientCore callFactory = (HttpClientCore) okHttpClient.getValue();
            Objects.requireNonNull(callFactory, "client == null");
            MainThreadExecutor callbackExecutor = RetrofitPlatform.callbackExecutor;
            CallAdapterProvider platform = RetrofitPlatform.provider;
            ArrayList adapterFactories2 = new ArrayList<>(adapterFactories);
            List callAdapterFactories = platform.getCallAdapterFactories(callbackExecutor);
            adapterFactories2.addAll(callAdapterFactories);
            List defaultFactories = platform.getConverterFactories();
            int defaultCount = defaultFactories.size();
            // Capacity counts the built-in converter, the custom ones (none here) and the platform
            // defaults.
            int capacity = converterFactories.size() + 1 + defaultCount;
            ArrayList allConverterFactories = new ArrayList<>(capacity);
            // The built-in converter goes first so it is consulted before any custom or platform
            // converter.
            allConverterFactories.add(new BuiltInConverterFactory());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(defaultFactories);
            List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
            List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories2);
            callAdapterFactories.size();
            RetrofitClient client = new RetrofitClient(callFactory, httpUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor);
            cache.put(baseUrl, client);
            return client;
        }
        return cached;
    }

    public static final Call<ResponseBody> download(DownloadProgressListener listener, String fileName, String url, String filePath) {
        ListenerData listenerData = new ListenerData(listener, fileName);
        // Registered before the call is created so the interceptor can find the listener when the
        // response arrives.
        downloadTasks.put(url, listenerData);
        Logger4.log("RetrofitUtil", "url=".concat(url));
        Call<ResponseBody> call = ((RetrofitService) getRetrofit().createService()).downloadFile(url);
        // onStart fires before enqueue, so it always precedes onError or onSuccess for this
        // download.
        listener.onStart(fileName);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public final void onFailure(Call<ResponseBody> failedCall, Throwable e) {
                // Cancelled calls are not reported, but the listener still receives onError.
                if (!failedCall.isCanceled()) {
                    AppFilesDir.report(new DownloadException(StringConcat.of("message = ", e.getMessage())));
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
                    ResponseBody body = response.body;
                    // 网络返回头是否正确.
                    boolean successful = response.rawResponse.isSuccessful();
                    // An unsuccessful status or a missing body counts as failure and no file is
                    // written.
                    if (!successful || body == null) {
                        boolean canceled = responseCall.isCanceled();
                        if (!canceled) {
                            listener.onError(fileName, new DownloadError(3, 2));
                        } else {
                            listener.onError(fileName, new DownloadError(3, 2));
                        }
                    } else {
                        // 多线程将 body 保存至文件.
                        ContextScope downloadScope = RetrofitUtil.scope;
                        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                        CoroutineLaunches.launch(downloadScope, IoDispatcher.INSTANCE, new DownloadWriteCoroutine(filePath, body, listener, fileName, null), 2);
                    }
                } finally {
                    // The task entry is dropped as soon as the response arrives, even while the
                    // body is still being written.
                    RetrofitUtil.downloadTasks.remove(url);
                }
            }
        });
        return call;
    }

    /**
     * Unlike download, this does not register in downloadTasks, so the interceptor attaches no
     * listener to the body.
     */
    public static final void enqueue(String url, String fileName, DownloadCallback downloadCallback) {
        ((RetrofitService) getRetrofit().createService()).downloadFile(url).enqueue(new DownloadCallbackAdapter(downloadCallback, fileName));
    }
}
