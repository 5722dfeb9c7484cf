package unnamed;

/**
 * 拦截Request请求, 以及Response读取进度
 */
public final class RequestTagInterceptor implements Interceptor {
    @Override
    public final HttpResponse intercept(Interceptor.Chain chain) {
        InterceptorChainImpl realChain = (InterceptorChainImpl) chain;
        HttpResponse response = realChain.proceed(realChain.request);
        HttpResponse.Builder builder = response.newBuilder();
        HttpRequest request = response.request;
        ResponseBody responseBody = response.body;
        ProgressResponseBody progressResponseBody = null;
        if (responseBody != null) {
            Logger4.log("RetrofitUtil", "request.url=" + request.url);
            // Looks up by the full URL string; requests not started through download get a
            // progress body with a null tag and listener.
            ListenerData listenerData = (ListenerData) RetrofitUtil.downloadTasks.get(request.url.urlString);
            String tag = listenerData != null ? listenerData.tag : null;
            DownloadListener listener = listenerData != null ? listenerData.listener : null;
            progressResponseBody = new ProgressResponseBody(tag, responseBody, listener);
        }

        // A response that arrived without a body keeps a null body.
        builder.body = progressResponseBody;
        return builder.build();
    }
}
