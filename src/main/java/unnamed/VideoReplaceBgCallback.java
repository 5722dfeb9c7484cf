/*
 * Handles the HTTP response of a video task request. It logs the status code and the body, parses
 * the body as JSON and, when the status field is "200" and data is not blank, decrypts data using
 * the long in taskIdRef and clears the shared VideoReplaceBgTask.taskId. Other statuses, blank
 * data and parse failures are only logged.
 */
package unnamed;

import a.bd.jniutils.TokenUtils;

import java.io.IOException;

import kotlin.Pair;
import kotlin.text.StringsKt;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoReplaceBgCallback implements HttpClientHolder.Callback<Response> {

    public final Pair<String, Long> taskIdRef;

    public VideoReplaceBgCallback(Pair<String, Long> taskIdRef) {
        this.taskIdRef = taskIdRef;
    }

    @Override
    public final void onResponse(Response response) throws IOException {
        try {
            // Ok now we can get response string;
            final ResponseBody body = response.body();
            final int responseCode = response.code();
            ExtractorsProvider.logIndexed(responseCode, 2, "param---+code: ", "VideoReplaceBgTask");
            String jsonData = "";
            if (body != null) {
                // OkHttp's string() reads the whole body and closes it, so the body can be read
                // only once here.
                jsonData = body.string();
            }
            if (jsonData == null) {
                jsonData = "";
            }
            Logger4.log(2, "VideoReplaceBgTask", "param---+code--: " + jsonData);
            // An empty body becomes "", which is not valid JSON, so this throws JSONException; it
            // is logged below.
            JSONObject result = new JSONObject(jsonData);
            // The opt getters return 0 or "" for missing keys instead of throwing, so only a body
            // that is not valid JSON reaches the catch.
            int code = result.optInt("code");
            String error = result.optString("error");
            String serverToken = result.optString("message");
            String statusString = result.optString("status");
            String taskIdEnc = result.optString("data");

            // Compares status as text; a missing status becomes "" and goes to the error branch.
            if ("200".equals(statusString)) {

                if (StringsKt.isBlank(taskIdEnc)) {

                    Logger4.error("VideoReplaceBgTask", "cancelVideoTask ---+error: data empty");
                } else {

                    // The second value of taskIdRef is the key used to decrypt "data".
                    final long token = taskIdRef.getSecond();
                    String decrypt = TokenUtils.a.a(token, taskIdEnc);
                    // Turns a null result into "", so the log line below prints an empty value
                    // instead of "null".
                    if (decrypt == null) decrypt = "";

                    // Clears the shared static task id whatever the decrypted text is.
                    VideoReplaceBgTask.taskId = "";

                    Logger4.log(3, "VideoReplaceBgTask", "cancelVideoTask ---+decrypt: " + decrypt);
                }

            } else {
                // The server's message field is logged as the error text.
                Logger4.error("VideoReplaceBgTask",
                        "cancelVideoTask ---+error: " + serverToken);
            }
        } catch (JSONException e) {
            // logs the parse failure instead of passing it on
            Logger4.error("VideoReplaceBgTask", "cancelVideoTask ---+error: " + e.getMessage());
        }
    }

    @Override
    public final void onFailure(
            Request request,
            Exception e
    ) {
    }
}
