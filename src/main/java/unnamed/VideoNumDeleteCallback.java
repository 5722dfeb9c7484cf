package unnamed;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Reply of video_num/delete: the "200" status envelope; the callback gets true when the server deleted the credits. */
public final class VideoNumDeleteCallback implements HttpClientHolder.Callback<Response> {
    public final Function1 callback;
    public final Pair<String, Long> payload;

    public VideoNumDeleteCallback(Function1 callback, Pair<String, Long> payload) {
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public void onFailure(Request request, Exception exception) {
        Logger4.logError("AIVideoNumTask", "deleteAiVideoNum ---+error: " + exception);
        DeviceIdUtils.runOnMain(() -> callback.invoke(Boolean.FALSE));
    }

    @Override
    public void onResponse(Response response) {
        boolean deleted = false;
        try {
            ResponseBody body = response.body();
            JSONObject json = new JSONObject(body != null ? body.string() : "");
            deleted = "200".equals(json.optString("status"));
            if (!deleted) {
                Logger4.logError("AIVideoNumTask", "deleteAiVideoNum ---+error: " + json.optString("message"));
            }
        } catch (Exception e) {
            Logger4.logError("AIVideoNumTask", "deleteAiVideoNum ---+error: " + e);
        }
        boolean result = deleted;
        DeviceIdUtils.runOnMain(() -> callback.invoke(result));
    }
}
