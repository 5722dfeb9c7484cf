/*
 * OkHttp callback for a redeem-code request that reports its outcome through resultCallback: a
 * parsed result on HTTP 200, otherwise an empty or unknown result. The Long half of the code/time
 * pair is passed to the parser along with the body.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RedeemCodeCallback implements Callback {
    public final Function1 $resultCallback;
    public final Pair<String, Long> $codeWithTime;

    public RedeemCodeCallback(Function1 resultCallback, Pair<String, Long> pair) {
        this.$resultCallback = resultCallback;
        this.$codeWithTime = pair;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        Logger4.log(3, "AIVideoNumTask", "redeemCode ---+onError: " + exception);
        // Timeouts and unknown hosts map to UnknownResult; every other I/O failure maps to
        // EmptyResult.
        this.$resultCallback.invoke(((exception instanceof SocketTimeoutException) || (exception instanceof UnknownHostException)) ? AiVideoNumTask.VideoNumResult.UnknownResult.INSTANCE : AiVideoNumTask.VideoNumResult.EmptyResult.INSTANCE);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        int code = response.code();
        Pair<String, Long> pair = this.$codeWithTime;
        try {
            String str;
            ResponseBody body = response.body();
            // A missing body becomes the empty string, so logging and parsing never see null.
            if (body == null || (str = body.string()) == null) {
                str = "";
            }
            Logger4.log(2, "AIVideoNumTask", "param---+code: " + code);
            Logger4.log(2, "AIVideoNumTask", "body:: ".concat(str));
            // Any status other than 200, including other 2xx codes, gives EmptyResult without
            // parsing.
            if (code != 200) {
                this.$resultCallback.invoke(AiVideoNumTask.VideoNumResult.EmptyResult.INSTANCE);
            } else {
                AiVideoNumTask.VideoNumResult result;
                try {
                    result = AiVideoNumTask.redeemCode(AiVideoNumTask.INSTANCE, str, pair.getSecond().longValue());
                } catch (Exception e) {
                    Logger4.error("AIVideoNumTask", "redeemCode ---+parse error: " + e);
                    result = AiVideoNumTask.VideoNumResult.EmptyResult.INSTANCE;
                }
                this.$resultCallback.invoke(result);
            }
        } catch (Throwable th) {
            // Closes the response before rethrowing and keeps any close failure as a suppressed
            // exception, so the first error is not hidden.
            try {
                response.close();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        response.close();
    }
}
