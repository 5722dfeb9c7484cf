package unnamed;

import kotlin.Pair;
import okhttp3.Response;

/** Kind 0: posts the encrypted feedback of the preview's feedback page to the report endpoint. */
public final class ApiRequest implements Runnable {
    public final int kind;
    public final Pair<String, Long> payload;
    public final HttpClientHolder.Callback<Response> callback;

    public ApiRequest(int kind, Pair<String, Long> payload, HttpClientHolder.Callback<Response> callback) {
        this.kind = kind;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpClientHolder.getInstance().postJsonAsync(ReportRunnable.REPORT_URL, this.callback, this.payload.getFirst());
    }
}
