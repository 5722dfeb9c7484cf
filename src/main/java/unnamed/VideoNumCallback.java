package unnamed;

import android.util.Log;

import a.bd.jniutils.TokenUtils;

import java.io.IOException;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of createAiVideoNum: the callback gets the new remaining count (also cached under
 * settingKey30), or -1 on a failure, a status other than "200" or blank data.
 */
public final class VideoNumCallback implements HttpClientHolder.Callback<Response> {
    public final Function1 callback;
    public final Pair<String, Long> payload;
    public final int isNewUser;

    public VideoNumCallback(Function1 callback, Pair<String, Long> payload, int isNewUser) {
        this.callback = callback;
        this.payload = payload;
        this.isNewUser = isNewUser;
    }

    @Override
    public void onFailure(Request request, Exception e) {
        callback.invoke(-1);
        Logger4.log(Log.DEBUG, "AIVideoNumTask", "createAiVideoNum ---+onError: " + e);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        Logger4.log(Log.VERBOSE, "AIVideoNumTask", "createAiVideoNum param---+code--: " + text);
        try {
            JSONObject json = new JSONObject(text);
            String status = json.optString("status");
            String data = json.optString("data");
            if (!"200".equals(status) || StringsKt.isBlank(data)) {
                Logger4.logError("AIVideoNumTask", "createAiVideoNum ---+error: " + json.optString("message"));
                callback.invoke(-1);
                return;
            }
            String decrypted = TokenUtils.decrypt(payload.getSecond(), data);
            if (decrypted == null || StringsKt.isBlank(decrypted)) {
                Logger4.logError("AIVideoNumTask", "createAiVideoNum ---+error: decrypt empty");
                callback.invoke(-1);
                return;
            }
            int remainNum = new JSONObject(decrypted).optInt("remain_num", 0);
            AppDataStore.set(AppDataStore.Keys.getSettingKey30(), remainNum);
            Logger4.log(Log.DEBUG, "AIVideoNumTask", "createAiVideoNum ---+success isNewUser=" + isNewUser);
            callback.invoke(remainNum);
        } catch (JSONException e) {
            Logger4.logError("AIVideoNumTask", "createAiVideoNum ---+error: " + e);
            callback.invoke(-1);
        }
    }
}
