package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reply of the subscription server's subscription/query. Its fields are not known here, so the reply is
 * logged and the check goes on as not yet handled; a failed request goes on the same way.
 */
public final class SubscriptionQueryCallback implements Callback {
    public final SubscriptionCheckCallback callback;

    public SubscriptionQueryCallback(SubscriptionCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger4.logError("IapFbUtils", "subscription/query failed: " + e);
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        Logger4.log(3, "IapFbUtils", "subscription/query: " + response.code() + " " + (body != null ? body.string() : ""));
        callback.invoke(Boolean.FALSE);
    }
}
