/*
 * OkHttp callback that hands the converted amount to the request's callback. It passes null on a
 * transport failure or when the body holds no target_amount; otherwise it passes the parsed
 * number.
 */
package unnamed;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Reply of the currency conversion: its target amount in USD, or the default price when none can be read. */
public final class CurrencyCallback implements Callback {
    /**
     * Accepts the number quoted or bare. For "target_amount": "12.5", group 1 is 12.5, and find()
     * uses only the first match.
     */
    private static final Pattern TARGET_AMOUNT = Pattern.compile("\"target_amount\"\\s*:\\s*\"?([0-9]+(?:\\.[0-9]+)?)");
    public final CurrencyRequest request;

    public CurrencyCallback(CurrencyRequest request) {
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        request.callback.invoke(null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        Matcher matcher = TARGET_AMOUNT.matcher(body != null ? body.string() : "");
        request.callback.invoke(matcher.find() ? Double.valueOf(matcher.group(1)) : null);
    }
}
