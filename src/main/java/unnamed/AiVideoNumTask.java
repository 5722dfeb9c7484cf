/*
 * Keeps a per-device video quota in step with a remote service. Each request builds a small JSON
 * object keyed by the Android ID and encrypts its text with TokenUtils.encrypt. It then posts the
 * first value of the returned pair asynchronously and keeps the second value, a long, for
 * TokenUtils.decrypt on the reply's data field. A reply is accepted only when its status field is
 * the string "200" and its data is non-blank. The decrypted remain_num is then written to
 * AppDataStore under getSettingKey30 and reported through the caller's callback, while redeemCode
 * applies the same reply checks to response text it is handed.
 */
package unnamed;

import a.bd.jniutils.TokenUtils;

import android.content.Context;

import com.video.timewarp.MyApp;

import java.io.IOException;

import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.datastore.preferences.core.Preferences;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

public final class AiVideoNumTask {
    /**
     * Holds no state; the static methods that take an instance only null-check it through
     * getClass.
     */
    public static final AiVideoNumTask INSTANCE = new AiVideoNumTask();

    /**
     * 创建视频次数
     */
    public static void createAiVideoNum(AiVideoNumTask aiVideoNumTask, String buyToken, int videoNum, String productId, int weekVip, int monthVip, int yearVip, Function1 callback, int defaultsMask) {
        int isNewUser;
        int isWeekVip;
        int isMonthVip;
        int isYearVip;
        // Each of bits 16, 32, 64 and 128 of defaultsMask, when set, replaces one flag with 0;
        // otherwise is_new_user becomes 1 and the three VIP flags take their arguments. For
        // example, defaultsMask 48 gives is_new_user 0 and is_week_vip 0, while is_month_vip and
        // is_year_vip keep monthVip and yearVip. Bits below 16 are not read here.
        if ((defaultsMask & 16) != 0) {
            isNewUser = 0;
        } else {
            isNewUser = 1;
        }
        if ((defaultsMask & 32) != 0) {
            isWeekVip = 0;
        } else {
            isWeekVip = weekVip;
        }
        if ((defaultsMask & 64) != 0) {
            isMonthVip = 0;
        } else {
            isMonthVip = monthVip;
        }
        if ((defaultsMask & 128) != 0) {
            isYearVip = 0;
        } else {
            isYearVip = yearVip;
        }
        // Throws NullPointerException for a null instance before anything is logged or sent; the
        // instance is otherwise unused.
        aiVideoNumTask.getClass();
        Logger4.log(3, "AIVideoNumTask", "createAiVideoNum: ");
        try {
            JSONObject paramJson = new JSONObject();
            paramJson.put("android_id", AppFilesDir.getAndroidId());
            paramJson.put("buy_token", buyToken);
            paramJson.put("video_num", videoNum);
            // is_vip_test is always sent as 0, whatever the arguments.
            paramJson.put("is_vip_test", 0);
            paramJson.put("product_id", productId);
            paramJson.put("is_new_user", isNewUser); // 是否new 购买用户
            paramJson.put("is_week_vip", isWeekVip);
            paramJson.put("is_month_vip", isMonthVip);
            paramJson.put("is_year_vip", isYearVip);
            paramJson.put("nb", NbConstants.NB);
            Logger4.log(3, "AIVideoNumTask", "createAiVideoNum: paramJson: " + paramJson);
            Context appContext = MyApp.AppScopes.getAppContext();
            String paramString = paramJson.toString();
            // Throws if toString returned null, so encrypt is never handed null text.
            Intrinsics.checkNotNull(paramString, "toString(...)");
            // A null result is treated as failure below; otherwise the first value is the request
            // body and the second value is what decrypting this request's reply needs.
            Pair<String, Long> payload = TokenUtils.INSTANCE.encrypt(appContext, AppSystemUtils.getAppKey(MyApp.AppScopes.getAppContext()), paramString);
            if (payload != null) {
                // The whole pair and the computed is_new_user go to VideoNumCallback, and on this
                // path this method does not invoke callback itself.
                HttpClientHolder.getInstance().postJsonAsync("https://ai.hardstonepte.ltd/tws/video_num/create/v3/", new VideoNumCallback(callback, payload, isNewUser), payload.getFirst());
            } else {
                // Encryption failure is reported synchronously with -1, before the error is
                // logged, and no request is sent.
                callback.invoke(-1);
                Logger4.logError("AIVideoNumTask", "createAiVideoNum ---+error: encrypt error");
            }
        } catch (Throwable th) {
            // Any Throwable, including JSONException from put, is rethrown unchanged through
            // sneakyThrow rather than reported to callback.
            throw sneakyThrow(th);
        }
    }

    /**
     * 查询视频次数
     */
    public static void queryAiVideoNum(Function1 callback) {
        // Sends only android_id. The callback later receives the remaining count, which is never
        // below 0, or -1 on every handled failure.
        Logger4.log(3, "AIVideoNumTask", "queryAiVideoNum: ");
        try {
            JSONObject paramJson = new JSONObject();
            paramJson.put("android_id", AppFilesDir.getAndroidId());
            Context appContext = MyApp.AppScopes.getAppContext();
            String paramString = paramJson.toString();
            Intrinsics.checkNotNull(paramString, "toString(...)");
            // payload is captured by the anonymous handler below, which reuses its second value to
            // decrypt the reply to this same request.
            Pair<String, Long> payload = TokenUtils.INSTANCE.encrypt(appContext, AppSystemUtils.getAppKey(MyApp.AppScopes.getAppContext()), paramString);
            if (payload != null) {
                // postJsonAsync returns before the reply arrives; from then on only onResponse or
                // onFailure report to callback.
                HttpClientHolder.getInstance().postJsonAsync("https://ai.hardstonepte.ltd/tws/video_num/get/v3/", new HttpClientHolder.Callback<Response>() {

                    /**
                     * @param httpResponse 响应
                     *
                     * @throws IOException io异常
                     */
                    @Override
                    public void onResponse(Response httpResponse) throws IOException {
                        try {
                            ResponseBody responseBody = httpResponse.body();
                            Logger4.log(2, "AIVideoNumTask", "param---+code: " + httpResponse.code());
                            // Starts empty so that a missing or null body text still yields a
                            // String for parsing.
                            String string = "";
                            if (responseBody != null) {
                                // ResponseBody.string() reads the whole body and may be called
                                // only once per response.
                                String rawBody = responseBody.string();
                                if (rawBody != null) {
                                    string = rawBody;
                                }
                                Logger4.log(2, "AIVideoNumTask", "param---+code--: " + string);
                                // Text that is not a JSON object throws JSONException, which the
                                // handler below turns into -1.
                                JSONObject responseJson = new JSONObject(string);
                                // code and error are read but discarded; only message, status and
                                // data steer the outcome.
                                responseJson.optInt("code");
                                responseJson.optString("error");
                                String message = responseJson.optString("message");
                                Intrinsics.checkNotNull(message, "optString(...)");
                                String status = responseJson.optString("status");
                                Intrinsics.checkNotNull(status, "optString(...)");
                                String data = responseJson.optString("data");
                                Intrinsics.checkNotNull(data, "optString(...)");
                                // status is a field of the body and is compared as a string,
                                // independent of the HTTP code logged above, so an HTTP 200 reply
                                // whose status is "500" still ends in -1.
                                if ("200".equals(status)) {
                                    if (!StringsKt.isBlank(data)) {
                                        String decrypted = TokenUtils.INSTANCE.decrypt(payload.getSecond().longValue(), data);
                                        // A null decrypt result is folded into the blank case just
                                        // below.
                                        if (decrypted == null) {
                                            decrypted = "";
                                        }
                                        Logger4.log(3, "AIVideoNumTask", "queryAiVideoNum ---+decrypt: " + decrypted);
                                        if (StringsKt.isBlank(decrypted)) {
                                            Logger4.logError("AIVideoNumTask", "queryAiVideoNum ---+error: decrypt empty");
                                            callback.invoke(-1);
                                            return;
                                        }
                                        JSONObject dataJson = new JSONObject(decrypted);
                                        // A missing remain_num counts as 0; is_vip_test on the
                                        // next line is read and ignored.
                                        int remainNum = dataJson.optInt("remain_num", 0);
                                        dataJson.optInt("is_vip_test", 0);
                                        // Negative counts are clamped: remain_num -3 is stored and
                                        // reported as 0, which keeps -1 reserved for failures.
                                        if (remainNum < 0) {
                                            Preferences.Key preferencesKey = AppDataStore.Keys.getSettingKey30();
                                            AppDataStore.put(preferencesKey, 0);
                                            callback.invoke(0);
                                            return;
                                        }
                                        Preferences.Key preferencesKey2 = AppDataStore.Keys.getSettingKey30();
                                        AppDataStore.put(preferencesKey2, remainNum);
                                        callback.invoke(remainNum);
                                        return;
                                    }
                                    Logger4.logError("AIVideoNumTask", "queryAiVideoNum ---+error: data empty");
                                    callback.invoke(-1);
                                    return;
                                }
                                // A non-200 status logs the server's message field and reports -1.
                                Logger4.logError("AIVideoNumTask", "queryAiVideoNum ---+error: " + message);
                                callback.invoke(-1);
                                return;
                            }
                            // Reached only when there was no body. string is still "", and
                            // org.json rejects empty text with JSONException, which is reported
                            // below as -1.
                            Logger4.log(2, "AIVideoNumTask", "param---+code--: ".concat(string));
                            JSONObject responseJson2 = new JSONObject(string);
                            responseJson2.optInt("code");
                            responseJson2.optString("error");
                            String message2 = responseJson2.optString("message");
                            Intrinsics.checkNotNull(message2, "optString(...)");
                            String status2 = responseJson2.optString("status");
                            Intrinsics.checkNotNull(status2, "optString(...)");
                            String data2 = responseJson2.optString("data");
                            Intrinsics.checkNotNull(data2, "optString(...)");
                            if ("200".equals(status2)) {
                                if (!StringsKt.isBlank(data2)) {
                                    String decrypted2 = TokenUtils.INSTANCE.decrypt(payload.getSecond().longValue(), data2);
                                    if (decrypted2 == null) {
                                        decrypted2 = "";
                                    }
                                    Logger4.log(3, "AIVideoNumTask", "queryAiVideoNum ---+decrypt: " + decrypted2);
                                    if (StringsKt.isBlank(decrypted2)) {
                                        Logger4.logError("AIVideoNumTask", "queryAiVideoNum ---+error: decrypt empty");
                                        callback.invoke(-1);
                                        return;
                                    }
                                    JSONObject dataJson2 = new JSONObject(decrypted2);
                                    int remainNum2 = dataJson2.optInt("remain_num", 0);
                                    dataJson2.optInt("is_vip_test", 0);
                                    if (remainNum2 < 0) {
                                        Preferences.Key preferencesKey3 = AppDataStore.Keys.getSettingKey30();
                                        AppDataStore.put(preferencesKey3, 0);
                                        callback.invoke(0);
                                        return;
                                    }
                                    Preferences.Key preferencesKey4 = AppDataStore.Keys.getSettingKey30();
                                    AppDataStore.put(preferencesKey4, remainNum2);
                                    callback.invoke(remainNum2);
                                    return;
                                }
                                Logger4.logError("AIVideoNumTask", "queryAiVideoNum ---+error: data empty");
                                callback.invoke(-1);
                                return;
                            }
                            Logger4.logError("AIVideoNumTask", "queryAiVideoNum ---+error: " + message2);
                            callback.invoke(-1);
                        } catch (JSONException e) {
                            Logger4.logError("AIVideoNumTask", "queryAiVideoNum ---+error: " + e);
                            callback.invoke(-1);
                        } catch (Throwable th) {
                            // Any other Throwable, such as an IOException while reading the body,
                            // is rethrown, and callback is not invoked.
                            throw sneakyThrow(th);
                        }
                    }

                    /**
                     * @param e 异常e
                     */
                    @Override
                    public void onFailure(Request request, Exception e) {
                        // Transport failures report -1 first and leave the stored count untouched.
                        callback.invoke(-1);
                        Logger4.log(3, "AIVideoNumTask", "queryAiVideoNum ---+onError: " + e);
                    }
                }, payload.getFirst());
            } else {
                // No request is sent when encrypt yields null; -1 is reported immediately.
                callback.invoke(-1);
                Logger4.logError("AIVideoNumTask", "queryAiVideoNum ---+error: encrypt error");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * 单次使用的的减次数
     */
    public static void reduceAiVideoNum(Function1 callback) {
        // Reports one use to the server with is_success fixed at 1. The callback receives true
        // only when a reply with status "200" and decryptable data arrives, and false in every
        // other handled case.
        Logger4.log(3, "AIVideoNumTask", "reduceAiVideoNum: ");
        try {
            JSONObject paramJson = new JSONObject();
            paramJson.put("android_id", AppFilesDir.getAndroidId());
            paramJson.put("is_success", 1);
            Context appContext = MyApp.AppScopes.getAppContext();
            String paramString = paramJson.toString();
            Intrinsics.checkNotNull(paramString, "toString(...)");
            Pair<String, Long> payload = TokenUtils.INSTANCE.encrypt(appContext, AppSystemUtils.getAppKey(MyApp.AppScopes.getAppContext()), paramString);
            if (payload != null) {
                // The handler mirrors the one in queryAiVideoNum but reports a Boolean instead of
                // a count.
                HttpClientHolder.getInstance().postJsonAsync("https://ai.hardstonepte.ltd/tws/video_num/handle/v3/", new HttpClientHolder.Callback<Response>() {

                    /**
                     * @param httpResponse 响应
                     *
                     * @throws IOException io异常
                     */
                    @Override
                    public void onResponse(Response httpResponse) throws IOException {
                        try {
                            ResponseBody responseBody = httpResponse.body();
                            Logger4.log(2, "AIVideoNumTask", "param---+code: " + httpResponse.code());
                            String string = "";
                            if (responseBody != null) {
                                String rawBody = responseBody.string();
                                if (rawBody != null) {
                                    string = rawBody;
                                }
                                Logger4.log(2, "AIVideoNumTask", "param---+code--: " + string);
                                JSONObject responseJson = new JSONObject(string);
                                responseJson.optInt("code");
                                responseJson.optString("error");
                                String message = responseJson.optString("message");
                                Intrinsics.checkNotNull(message, "optString(...)");
                                String status = responseJson.optString("status");
                                Intrinsics.checkNotNull(status, "optString(...)");
                                String data = responseJson.optString("data");
                                Intrinsics.checkNotNull(data, "optString(...)");
                                if ("200".equals(status)) {
                                    if (!StringsKt.isBlank(data)) {
                                        String decrypted = TokenUtils.INSTANCE.decrypt(payload.getSecond().longValue(), data);
                                        if (decrypted == null) {
                                            decrypted = "";
                                        }
                                        Logger4.log(3, "AIVideoNumTask", "reduceAiVideoNum ---+decrypt: " + decrypted);
                                        // Unlike queryAiVideoNum, remain_num is stored as
                                        // received, without clamping negatives to 0, and the count
                                        // itself is not passed to callback.
                                        if (!StringsKt.isBlank(decrypted)) {
                                            JSONObject dataJson = new JSONObject(decrypted);
                                            // A missing remain_num stores 0.
                                            int remainNum = dataJson.optInt("remain_num", 0);
                                            dataJson.optInt("is_vip_test", 0);
                                            Preferences.Key preferencesKey = AppDataStore.Keys.getSettingKey30();
                                            AppDataStore.put(preferencesKey, remainNum);
                                            Logger4.log(3, "AIVideoNumTask", "reduceAiVideoNum ---+success");
                                            callback.invoke(true);
                                            return;
                                        }
                                        Logger4.logError("AIVideoNumTask", "reduceAiVideoNum ---+error: decrypt empty");
                                        callback.invoke(false);
                                        return;
                                    }
                                    Logger4.logError("AIVideoNumTask", "reduceAiVideoNum ---+error: data empty");
                                    callback.invoke(false);
                                    return;
                                }
                                // A non-200 status gives false even if data is present.
                                Logger4.logError("AIVideoNumTask", "reduceAiVideoNum ---+error: " + message);
                                callback.invoke(false);
                                return;
                            }
                            Logger4.log(2, "AIVideoNumTask", "param---+code--: ".concat(string));
                            JSONObject responseJson2 = new JSONObject(string);
                            responseJson2.optInt("code");
                            responseJson2.optString("error");
                            String message2 = responseJson2.optString("message");
                            Intrinsics.checkNotNull(message2, "optString(...)");
                            String status2 = responseJson2.optString("status");
                            Intrinsics.checkNotNull(status2, "optString(...)");
                            String data2 = responseJson2.optString("data");
                            Intrinsics.checkNotNull(data2, "optString(...)");
                            if ("200".equals(status2)) {
                                if (!StringsKt.isBlank(data2)) {
                                    String decrypted2 = TokenUtils.INSTANCE.decrypt(payload.getSecond().longValue(), data2);
                                    if (decrypted2 == null) {
                                        decrypted2 = "";
                                    }
                                    Logger4.log(3, "AIVideoNumTask", "reduceAiVideoNum ---+decrypt: " + decrypted2);
                                    if (!StringsKt.isBlank(decrypted2)) {
                                        JSONObject dataJson2 = new JSONObject(decrypted2);
                                        int remainNum2 = dataJson2.optInt("remain_num", 0);
                                        dataJson2.optInt("is_vip_test", 0);
                                        Preferences.Key preferencesKey2 = AppDataStore.Keys.getSettingKey30();
                                        AppDataStore.put(preferencesKey2, remainNum2);
                                        Logger4.log(3, "AIVideoNumTask", "reduceAiVideoNum ---+success");
                                        callback.invoke(true);
                                        return;
                                    }
                                    Logger4.logError("AIVideoNumTask", "reduceAiVideoNum ---+error: decrypt empty");
                                    callback.invoke(false);
                                    return;
                                }
                                Logger4.logError("AIVideoNumTask", "reduceAiVideoNum ---+error: data empty");
                                callback.invoke(false);
                                return;
                            }
                            Logger4.logError("AIVideoNumTask", "reduceAiVideoNum ---+error: " + message2);
                            callback.invoke(false);
                        } catch (JSONException e) {
                            // Malformed JSON, in the outer reply or in the decrypted data, reports
                            // false.
                            Logger4.logError("AIVideoNumTask", "reduceAiVideoNum ---+error: " + e);
                            callback.invoke(false);
                        } catch (Throwable th) {
                            // Other Throwables, such as an IOException from reading the body,
                            // propagate and callback is not invoked.
                            throw sneakyThrow(th);
                        }
                    }

                    /**
                     * @param e 异常e
                     */
                    @Override
                    public void onFailure(Request request, Exception e) {
                        // A network failure reports false without changing the stored count.
                        callback.invoke(false);
                        Logger4.log(3, "AIVideoNumTask", "reduceAiVideoNum ---+onError: " + e);
                    }
                }, payload.getFirst());
            } else {
                // encrypt yielded null, so false is reported at once and nothing is posted.
                callback.invoke(false);
                Logger4.logError("AIVideoNumTask", "queryAiVideoNum ---+error: encrypt error");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * * 赠送兑换码处理
     */
    public static final VideoNumResult redeemCode(AiVideoNumTask task, String response, long timestamp) throws JSONException {
        // Null-checks task; the instance is otherwise unused.
        task.getClass();
        // Unlike the network handlers, this method does not catch JSON errors, so they reach the
        // caller as JSONException.
        JSONObject responseJson = new JSONObject(response);
        responseJson.optInt("code");
        responseJson.optString("error");
        String message = responseJson.optString("message");
        Intrinsics.checkNotNull(message, "optString(...)");
        String status = responseJson.optString("status");
        Intrinsics.checkNotNull(status, "optString(...)");
        String data = responseJson.optString("data");
        Intrinsics.checkNotNull(data, "optString(...)");
        // A non-200 status or blank data returns EmptyResult rather than throwing.
        if (!"200".equals(status) || StringsKt.isBlank(data)) {
            Logger4.logError("AIVideoNumTask", "redeemCode ---+error: " + message);
            return VideoNumResult.EmptyResult.INSTANCE;
        }
        // timestamp is used as decrypt's first argument, the role that the second value of the
        // encrypt pair plays in the other methods.
        String decrypted = TokenUtils.INSTANCE.decrypt(timestamp, data);
        if (decrypted == null) {
            decrypted = "";
        }
        Logger4.log(3, "AIVideoNumTask", "redeemCode ---+decrypt: ".concat(decrypted));
        if (StringsKt.isBlank(decrypted)) {
            return VideoNumResult.EmptyResult.INSTANCE;
        }
        // Only is_super equal to 1 yields SuperVipResult; 0, a missing key or any other number
        // gives EmptyResult. This method therefore returns only those two results.
        if (new JSONObject(decrypted).optInt("is_super", 0) == 1) {
            return VideoNumResult.SuperVipResult.INSTANCE;
        }
        return VideoNumResult.EmptyResult.INSTANCE;
    }

    // 不声明受检异常而原样重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so callers need no throws clause,
        // and the unchecked cast throws the original object unchanged. The RuntimeException return
        // type lets callers write throw sneakyThrow(th) so the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * 视频次数结果
     */
    public abstract static class VideoNumResult {

        /**
         * 成功
         */
        public static final class SuccessResult extends VideoNumResult {
            /**
             * Each result subclass has no fields and one shared INSTANCE, so results can be
             * compared by reference.
             */
            public static final SuccessResult INSTANCE = new SuccessResult();
        }

        /**
         * Empty result
         */
        public static final class EmptyResult extends VideoNumResult {
            public static final EmptyResult INSTANCE = new EmptyResult();
        }

        /**
         * 超级VIP
         */
        public static final class SuperVipResult extends VideoNumResult {
            public static final SuperVipResult INSTANCE = new SuperVipResult();
        }

        public static final class OtherResult extends VideoNumResult {
            public static final OtherResult INSTANCE = new OtherResult();
        }

        /**
         * The redeem request timed out or its host was not found.
         */
        public static final class UnknownResult extends VideoNumResult {
            public static final UnknownResult INSTANCE = new UnknownResult();
        }
    }
}
