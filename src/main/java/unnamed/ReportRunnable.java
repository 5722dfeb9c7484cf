/*
 * The task posts the payload pair's first element as a JSON body asynchronously through
 * HttpClientHolder. Kind 0 logs under the AI style tag; any other kind logs under the video
 * background tag.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import kotlin.Pair;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends an encrypted error report (kind 0: AI style, 1: video background) to the report endpoint.
 * The reply is only logged.
 */
public final class ReportRunnable implements Runnable {
    public static final String REPORT_URL = "https://api.example/common/feedback/v2/";

    public final Pair<String, Long> payload;
    public final int kind;

    public ReportRunnable(Pair<String, Long> payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        final String tag = kind == 0 ? "AIStyleTask" : "VideoReplaceBgTask";
        HttpClientHolder.getInstance().postJsonAsync(REPORT_URL, new HttpClientHolder.Callback<Response>() {
            @Override
            public void onFailure(Request request, Exception exception) {
                Logger4.log(Log.DEBUG, tag, "reportTaskError ---+onError: " + exception);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                Logger4.log(Log.DEBUG, tag, "reportTaskError ---+code: " + response.code());
                // The body is never read; closing the response releases it.
                response.close();
            }
        }, payload.getFirst());
    }
}
