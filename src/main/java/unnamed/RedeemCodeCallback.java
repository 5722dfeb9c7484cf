package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class RedeemCodeCallback implements ResponseCallback {
    public final ResultCallback $resultCallback;
    public final Pair<String, Long> $codeWithTime;

    public RedeemCodeCallback(ResultCallback resultCallback, Pair pair) {
        this.$resultCallback = resultCallback;
        this.$codeWithTime = pair;
    }

    @Override // unnamed.ResponseCallback
    public final void onFailure(Call call, IOException exception) {
        Logger4.log(3, "AIVideoNumTask", "redeemCode ---+onError: " + exception);
        this.$resultCallback.invoke(((exception instanceof SocketTimeoutException) || (exception instanceof UnknownHostException)) ? AiVideoNumTask.VideoNumResult.UnknownResult.INSTANCE : AiVideoNumTask.VideoNumResult.EmptyResult.INSTANCE);
    }

    @Override // unnamed.ResponseCallback
    public final void onResponse(Call call, HttpResponse response) throws IOException {
        int code = response.code;
        Pair<String, Long> pair = this.$codeWithTime;
        try {
            String str;
            HttpResponseBody body = response.body;
            if (body == null || (str = body.string()) == null) {
                str = "";
            }
            Logger4.log(2, "AIVideoNumTask", "param---+code: " + code);
            Logger4.log(2, "AIVideoNumTask", "body:: ".concat(str));
            if (code != 200) {
                this.$resultCallback.invoke(AiVideoNumTask.VideoNumResult.EmptyResult.INSTANCE);
            } else {
                AiVideoNumTask.VideoNumResult result;
                try {
                    result = AiVideoNumTask.redeemCode(AiVideoNumTask.INSTANCE, str, pair.second.longValue());
                } catch (Exception e) {
                    Logger4.error("AIVideoNumTask", "redeemCode ---+parse error: " + e);
                    result = AiVideoNumTask.VideoNumResult.EmptyResult.INSTANCE;
                }
                this.$resultCallback.invoke(result);
            }
        } catch (Throwable th) {
            Closeables.closeFinally(response, th);
            throw th;
        }
        response.close();
    }
}
