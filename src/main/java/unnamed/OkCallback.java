package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** Hands the result of an HttpClientHolder call to its callback, on the thread that delivers it. */
public final class OkCallback implements Callback {
    public final HttpClientHolder holder;
    public final Request request;
    public final HttpClientHolder.Callback callback;

    public OkCallback(HttpClientHolder holder, Request request, HttpClientHolder.Callback callback) {
        this.holder = holder;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(request, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        callback.onResponse(response);
    }
}
