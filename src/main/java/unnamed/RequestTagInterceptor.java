/*
 * Network interceptor that wraps each response body in a ProgressResponseBody tied to its
 * download. It looks the request URL up in RetrofitUtil.downloadTasks, where download stores a tag
 * and listener before enqueuing, and passes them on. A URL that is not registered gives a null tag
 * and listener.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 拦截Request请求, 以及Response读取进度
 */
public final class RequestTagInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Response.Builder builder = response.newBuilder();
        Request request = response.request();
        ResponseBody responseBody = response.body();
        ProgressResponseBody progressResponseBody = null;
        if (responseBody != null) {
            Logger4.log("RetrofitUtil", "request.url=" + request.url());
            ListenerData listenerData = (ListenerData) RetrofitUtil.downloadTasks.get(request.url().toString());
            String tag = listenerData != null ? listenerData.tag : null;
            DownloadProgressListener listener = listenerData != null ? listenerData.listener : null;
            progressResponseBody = new ProgressResponseBody(tag, responseBody, listener);
        }

        // A response that has no body is rebuilt with a null body.
        builder.body(progressResponseBody);
        return builder.build();
    }
}
