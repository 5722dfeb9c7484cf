/*
 * Runs an AI style job through static state. startTask may first upload the image;
 * startGenerateTask then encrypts the request fields, posts them asynchronously and, on status
 * "200", polls the result address until it answers or the shared deadline passes. Events go to the
 * single static listener, while a ticker thread and the polling loop share a per-job progress
 * counter. cancelTask sets the cancelled flag, which the response callback and polling loop check,
 * clear and then return on. Failures go to reportTaskError, which encrypts a diagnostic JSON and
 * posts it on a background executor.
 */
package unnamed;

import a.bd.jniutils.TokenUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.video.timewarp.MyApp;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.services.AvatarDataBean;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

public final class AiStyleTask {
    /**
     * Optional; when set, cancelTask calls setFlags on it with 256, 32 and true.
     */
    public static KeyConfig config;

    /**
     * One listener for all jobs. Every callback site reads it into a local and null-checks it; on
     * success a null listener triggers the bitmap fallback instead.
     */
    public static AiStyleTask.AiStyleListener listener;

    /**
     * Passed only as the first argument of accessReportTaskError.
     */
    public static final AiStyleTask INSTANCE = new AiStyleTask();

    /**
     * Coarse job progress, separate from the threadProgress values sent to onProgress: set to 2
     * once encryption succeeds and reset to 0 when a job ends or is cancelled.
     */
    public static final AtomicInteger progress = new AtomicInteger(0);

    /**
     * Set by cancelTask and cleared by startTask; the first response or polling check that sees it
     * also clears it before returning.
     */
    public static final AtomicBoolean cancelled = new AtomicBoolean(false);

    /**
     * Static bridge used from the HTTP callback. task.getClass() throws NullPointerException when
     * task is null; otherwise the call goes unchanged to reportTaskError.
     */
    public static final void accessReportTaskError(final AiStyleTask task, final String message, final StyleParam styleParam) {
        task.getClass();
        reportTaskError(message, styleParam);
    }

    /**
     * The cancelled flag stops in-flight response handling or polling at its next check, and
     * progress drops to 0. isNetError picks the listener event that follows: onError with code 2
     * and a network message, or onCancelled. Nothing here aborts the HTTP request itself.
     */
    public static void cancelTask(final boolean isNetError) {
        cancelled.set(true);
        progress.set(0);
        final KeyConfig config1 = config;
        if (config1 != null) {
            config1.setFlags(new int[]{256, 32}, true);
        }
        // Creates a Task already in the cancelled state and attaches cancel, complete and failure
        // listener objects to it.
        final Task task = Tasks.forCanceled();
        Intrinsics.checkNotNullExpressionValue(task, "forCanceled(...)");
        task.addOnCanceledListener(new CancelListener());
        task.addOnCompleteListener(new CompleteListener());
        task.addOnFailureListener(new FailureListener());
        if (isNetError) {
            final AiStyleTask.AiStyleListener listener1 = listener;
            if (listener1 != null) {
                listener1.onError(2, "网络异常，请检查网络连接");
            }
        } else {
            final AiStyleTask.AiStyleListener listener2 = listener;
            if (listener2 != null) {
                listener2.onCancelled();
            }
        }
        Logger4.log(Log.DEBUG, "AIStyleTask", "cancelAIStyleTask: 用户取消任务");
    }

    public static AtomicInteger getProgress() {
        return progress;
    }

    public static AiStyleTask.AiStyleListener getListener() {
        return listener;
    }

    /**
     * Requires a non-null bean. The cancel flag is cleared before onStart, so an earlier
     * cancelTask cannot stop this job.
     */
    public static void startTask(final StyleParam aiStyleTaskBean) {
        Intrinsics.checkNotNullParameter(aiStyleTaskBean, "aiStyleTaskBean");
        cancelled.set(false);
        final AiStyleTask.AiStyleListener listener1 = listener;
        if (listener1 != null) {
            listener1.onStart(aiStyleTaskBean.taskId);
        }
        // startTime and the 180000 ms (3 minute) budget are set before any upload, so upload,
        // generation and polling share one deadline measured from here.
        aiStyleTaskBean.startTime = System.currentTimeMillis();
        aiStyleTaskBean.timeoutMillis = 180000L;
        // With no image name yet, the image is uploaded first by ImageUploadTask on the background
        // executor. Otherwise generation starts directly.
        if (StringsKt.isBlank(aiStyleTaskBean.imageName)) {
            final UploadRequest uploadImage = UploadRequest.create(NbConstants.UPLOAD_TYPE);
            BackgroundPoster.post(new ImageUploadTask(0, uploadImage, aiStyleTaskBean));
            return;
        }
        startGenerateTask(aiStyleTaskBean);
    }

    /**
     * Called by startTask when imageName is already set. Everything up to posting the request runs
     * on the caller's thread; reply handling and polling run later inside the callback. Any
     * throwable from this setup, including a checked JSONException, is rethrown through
     * sneakyThrow.
     */
    public static void startGenerateTask(final StyleParam styleParam) {
        try {
            // The fields come from styleParam plus NbConstants.NB. The JSON string is what gets
            // encrypted.
            final JSONObject paramJson = new JSONObject();
            paramJson.put("image_name", styleParam.imageName);
            paramJson.put("style_id", styleParam.styleId);
            paramJson.put("strength", styleParam.strength);
            paramJson.put("bs", styleParam.bs);
            paramJson.put("ratio", styleParam.ratio);
            paramJson.put("is_first", styleParam.isFirst);
            paramJson.put("nb", NbConstants.NB);
            Logger4.log(Log.DEBUG, "AIStyleTask", "startGenerateTask: paramJson: " + paramJson);
            final long startGenTime = System.currentTimeMillis();
            // Per-job progress starts at 50; reply handling raises it to 75 and then toward 99,
            // reporting only increases.
            final AtomicInteger threadProgress = new AtomicInteger(50);
            final AtomicBoolean threadStatus = new AtomicBoolean(true);
            // The ticker receives threadStatus, the start time, threadProgress and styleParam.
            // threadStatus is set false when encryption fails and at the start of each HTTP
            // callback.
            new Thread(new ProgressTicker(threadStatus, startGenTime, threadProgress, styleParam)).start();
            final TokenUtils instance = TokenUtils.INSTANCE;
            final Context context = MyApp.AppScopes.getAppContext();
            final String json = paramJson.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            // encrypt yields a pair: the first value is passed to postJsonAsync below, and the
            // second is later handed to TokenUtils.decrypt for the reply's data. A null pair is
            // treated as an encryption failure.
            final Pair<String, Long> withToken = instance.encrypt(context, AppSystemUtils.getVersionCode(MyApp.AppScopes.getAppContext()), json);
            if (withToken == null) {
                threadStatus.set(false);
                Analytics.logEvent(FbEvent.AiFail, "JsonError");
                final StringBuilder message = new StringBuilder("startGenerateTask ");
                message.append("encrypt error");
                reportTaskError(message.toString(), styleParam);
                AiStyleTask.progress.set(0);
                final AiStyleTask.AiStyleListener listener1 = AiStyleTask.listener;
                if (listener1 != null) {
                    listener1.onError(1, "startGenerateTask encrypt error");
                }
                Logger4.error("AIStyleTask", "startGenerateTask ---+error: encrypt error");
                return;
            }
            // Marks coarse progress as past encryption before the request is sent.
            AiStyleTask.progress.set(2);
            // Asynchronous POST; the callback handles both transport failure and the server reply.
            HttpClientHolder.getInstance().postJsonAsync("https://ai.styleapi.example/tws/img2img/v2/", new HttpClientHolder.Callback<Response>() {

                // Transport failure is logged as ServerError, reported, and surfaced as onError
                // code 1 with the exception message.
                @Override
                public final void onFailure(final Request request, final Exception error) {
                    threadStatus.set(false);
                    Analytics.logEvent(FbEvent.AiFail, "ServerError");
                    AiStyleTask.reportTaskError("startGenerateTask error " + error.getMessage(), styleParam);
                    AiStyleTask.progress.set(0);
                    final AiStyleTask.AiStyleListener listener1 = AiStyleTask.listener;
                    if (listener1 != null) {
                        listener1.onError(1, "startGenerateTask error: " + error.getMessage());
                    }
                    Logger4.log(Log.DEBUG, "AIStyleTask", "startGenerateTask ---+onError: " + error);
                }

                // A pending cancel is consumed here and the reply is dropped with no further
                // listener event, because cancelTask already sent onCancelled or onError.
                @Override
                public final void onResponse(final Response res) {
                    threadStatus.set(false);
                    final AtomicBoolean cancelled1 = AiStyleTask.cancelled;
                    if (cancelled1.get()) {
                        cancelled1.set(false);
                        return;
                    }
                    // Deadline check against the shared startTime. Example: a 40 s upload plus a
                    // 150 s request gives 190000 ms, above 180000, so the reply is discarded as
                    // TimeoutError.
                    if (System.currentTimeMillis() - styleParam.startTime > styleParam.timeoutMillis) {
                        final StringBuilder error_message = new StringBuilder("startGenerateTask timeout: 总用时：");
                        error_message.append(System.currentTimeMillis() - styleParam.startTime);
                        error_message.append(" ms startGenerateTask 用时：");
                        error_message.append(System.currentTimeMillis() - startGenTime);
                        error_message.append(" ms");
                        final String message2 = error_message.toString();
                        Logger4.log(Log.DEBUG, "AIStyleTask", message2);
                        Analytics.logEvent(FbEvent.AiFail, "TimeoutError");
                        AiStyleTask.accessReportTaskError(AiStyleTask.INSTANCE, "startGenerateTask timeout", styleParam);
                        AiStyleTask.getProgress().set(0);
                        final AiStyleTask.AiStyleListener timeoutListener = AiStyleTask.getListener();
                        if (timeoutListener != null) {
                            timeoutListener.onError(1, "startGenerateTask error: timeout");
                        }
                        return;
                    }
                    try {
                        final ResponseBody body = res.body();
                        final int responseCode = res.code();
                        Logger4.log(Log.VERBOSE, "AIStyleTask", "param---+code: " + responseCode);
                        String str;
                        // A missing body is read as empty text. new JSONObject("") then throws
                        // JSONException, which the Throwable handler below turns into onError.
                        if (body == null || (str = body.string()) == null) {
                            str = "";
                        }
                        Logger4.log(Log.VERBOSE, "AIStyleTask", "param---+code--: " + str);
                        final JSONObject resObj = new JSONObject(str);
                        resObj.optInt("code");
                        Intrinsics.checkNotNullExpressionValue(resObj.optString("error"), "optString(...)");
                        final String message = resObj.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        // status is compared as a string. "200" goes on to polling, "107" and
                        // "114" get their own report labels, and anything else, including a
                        // missing field that optString returns as empty, is a generic server
                        // error.
                        final String status = resObj.optString("status");
                        Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
                        final String data = resObj.optString("data");
                        Intrinsics.checkNotNullExpressionValue(data, "optString(...)");
                        if ("200".equals(status)) {
                            // Jumps reported progress to 75 unless the ticker has already passed
                            // it.
                            if (threadProgress.get() < 75) {
                                threadProgress.set(75);
                                final AiStyleTask.AiStyleListener progressListener = AiStyleTask.listener;
                                if (progressListener != null) {
                                    progressListener.onProgress(75, styleParam.taskId);
                                }
                            }
                            final String resultUrl = "https://styleapi.example/hs-us/";
                            AvatarDataBean infoResult;
                            String imgUrl;
                            // data is the encrypted payload. Blank data leaves imgUrl empty and
                            // infoResult null, so the polling loop never runs.
                            if (!StringsKt.isBlank(data)) {
                                String decrypted = "";
                                AvatarDataBean parsed = null;
                                try {
                                    // The returned text, or "" when it is null, is parsed into an
                                    // AvatarDataBean, whose first URL becomes imgUrl.
                                    final String decryptData = TokenUtils.decrypt(withToken.getSecond(), data);
                                    final String message2 = decryptData == null ? "" : decryptData;
                                    decrypted = message2;
                                    Logger4.log(Log.VERBOSE, "AIStyleTask", "param---+decrypt: " + message2);
                                    final JSONObject dataJson = new JSONObject(message2);
                                    infoResult = AvatarDataBean.Companion.fromJson(dataJson);
                                    parsed = infoResult;
                                    imgUrl = infoResult.getFirstUrl();
                                }
                                catch (JSONException error2) {
                                    // A bad payload is reported but handled here: imgUrl becomes
                                    // empty, infoResult keeps what parsed before the failure, and
                                    // control continues as in the blank-data case.
                                    infoResult = parsed;
                                    Analytics.logEvent(FbEvent.AiFail, "JsonError");
                                    final StringBuilder error_message2 = new StringBuilder("startGenerateTask JsonError-> ");
                                    error_message2.append(decrypted);
                                    error_message2.append(" error: ");
                                    error_message2.append(error2.getMessage());
                                    AiStyleTask.accessReportTaskError(AiStyleTask.INSTANCE, error_message2.toString(), styleParam);
                                    Logger4.error("AIStyleTask", "startGenerateTask ---+error: " + error2);
                                    imgUrl = "";
                                }
                            }
                            else {
                                imgUrl = "";
                                infoResult = null;
                            }
                            Logger4.log(Log.VERBOSE, "AIStyleTask", "param---+imgUrl: " + imgUrl);
                            Logger4.log(Log.VERBOSE, "AIStyleTask", "param---+获取到结果地址总时间: " + (System.currentTimeMillis() - styleParam.startTime) + " ms}");
                            // The listener gets the full primary address (fixed prefix plus
                            // imgUrl) before polling starts. The fallback address uses
                            // NbConstants.FALLBACK_URL_PREFIX instead.
                            final String resultUrl2 = resultUrl + imgUrl;
                            final AiStyleTask.AiStyleListener urlListener = AiStyleTask.listener;
                            if (urlListener != null) {
                                urlListener.onResultUrl(resultUrl2);
                            }
                            Logger4.log(Log.VERBOSE, "AIStyleTask", "param---resultUrl: " + resultUrl2);
                            // i counts polling passes and drives the progress formula. result
                            // holds the latest reply and is closed before it is replaced.
                            int i = 0;
                            Response result = null;
                            // Poll once a second until the result is available or the task times out;
                            // during the last 3 seconds the fallback address is queried instead.
                            while (!StringsKt.isBlank(imgUrl) && (result == null || !result.isSuccessful())
                                    && System.currentTimeMillis() - styleParam.startTime < styleParam.timeoutMillis) {
                                // The deadline is tested only at the top of a pass, after which
                                // the pass sleeps 1 s and sends a request, so the last request can
                                // finish slightly after timeoutMillis. The sleep blocks the
                                // callback thread.
                                Thread.sleep(1000L);
                                if (result != null) {
                                    result.close();
                                }
                                final long timeRemaining = styleParam.timeoutMillis - (System.currentTimeMillis() - styleParam.startTime);
                                // Example: with a 180000 ms budget and 178500 ms elapsed,
                                // timeRemaining is 1500 ms, under 3000, so this pass queries the
                                // fallback prefix.
                                if (timeRemaining < 3000L) {
                                    result = HttpClientHolder.getInstance().executeGet(NbConstants.FALLBACK_URL_PREFIX + imgUrl);
                                }
                                else {
                                    result = HttpClientHolder.getInstance().executeGet(resultUrl2);
                                }
                                // A cancel seen after a request ends the job at once, without a
                                // listener event.
                                final AtomicBoolean cancelled2 = AiStyleTask.cancelled;
                                if (cancelled2.get()) {
                                    cancelled2.set(false);
                                    return;
                                }
                                i = i + 1;
                                // Float division, then truncation. i=1 gives (int)0.83+75=75, i=2
                                // gives 76, and i=29 gives (int)24.17+75=99. i=30 would give 100,
                                // which is capped at 99, so the bar holds at 99 until the job
                                // ends.
                                int progressResult = (int) ((float) i / 30 * 25) + 75;
                                if (progressResult >= 99) {
                                    progressResult = 99;
                                }
                                // Only increases are stored and reported, so a higher value from
                                // the ticker is never pulled back.
                                if (progressResult > threadProgress.get()) {
                                    threadProgress.set(progressResult);
                                    final AiStyleTask.AiStyleListener loopListener = AiStyleTask.listener;
                                    if (loopListener != null) {
                                        loopListener.onProgress(progressResult, styleParam.taskId);
                                    }
                                }
                                // result is null when executeGet returned null, and the log then
                                // shows null.
                                final Integer responseCode2 = result != null ? Integer.valueOf(result.code()) : null;
                                Logger4.log(Log.VERBOSE, "AIStyleTask", "param---+loop: " + responseCode2 + " time: " + (System.currentTimeMillis() - styleParam.startTime) + " ms");
                            }
                            Logger4.info("AIStyleTask", "param---+结果地址获取成功总时间: " + ((System.currentTimeMillis() - styleParam.startTime) / 1000));
                            // Success needs a final 2xx reply. With a blank imgUrl the loop never
                            // ran and result is null, so control falls to the failure path.
                            if (result != null && result.isSuccessful()) {
                                Analytics.logEvent(FbEvent.AiProcess, "AiDownload");
                                AiStyleTask.getProgress().set(0);
                                final AiStyleTask.AiStyleListener successListener = AiStyleTask.getListener();
                                if (successListener != null) {
                                    successListener.onSuccess(infoResult, styleParam);
                                }
                                else {
                                    // With no listener, the result is fetched again from the
                                    // primary address and decoded into a Bitmap for
                                    // AppState.setImage. A failed request or an undecodable stream
                                    // leaves AppState unchanged.
                                    Logger4.error("AIStyleTask", "onAIStyleTaskListener is null");
                                    final String str5 = "https://styleapi.example/hs-us/" + imgUrl;
                                    final Response result4 = HttpClientHolder.getInstance().executeGet(str5);
                                    if (result4 != null && result4.isSuccessful()) {
                                        final ResponseBody body4 = result4.body();
                                        final InputStream result7 = body4 != null ? body4.byteStream() : null;
                                        final Bitmap bitmap = BitmapFactory.decodeStream(result7);
                                        if (result7 != null) {
                                            result7.close();
                                        }
                                        if (bitmap != null) {
                                            AppState.setImage(bitmap);
                                        }
                                    }
                                }
                                // Runs after both branches above and posts the close of the
                                // successful response to the background executor.
                                BackgroundPoster.post(new ResultRunnable(result));
                                final StringBuilder error_message3 = new StringBuilder("startGenerateTask ");
                                error_message3.append("---+success: 获取结果地址成功");
                                Logger4.error("AIStyleTask", error_message3.toString());
                                return;
                            }
                            // Reached when polling ended without a 2xx reply. If result is still
                            // null because imgUrl was blank, checkNotNull throws
                            // NullPointerException, and the Throwable handler reports
                            // DownloadError instead of this message.
                            Analytics.logEvent(FbEvent.AiFail, "DownloadError");
                            Intrinsics.checkNotNull(result);
                            final ResponseBody errorBody = result.body();
                            Logger4.info("AIStyleTask", "param---+code: " + result.code());
                            String errorMessageDownload;
                            // The error body is read as text for the report; a missing body counts
                            // as empty.
                            if (errorBody == null || (errorMessageDownload = errorBody.string()) == null) {
                                errorMessageDownload = "";
                            }
                            Logger4.info("AIStyleTask", "param---+code--: " + errorMessageDownload);
                            final StringBuilder message3 = new StringBuilder("startGenerateTask ");
                            message3.append("downLoadError->");
                            message3.append(" resultUrl:");
                            message3.append(resultUrl2);
                            message3.append(" resBody1Str:");
                            message3.append(errorMessageDownload);
                            AiStyleTask.accessReportTaskError(AiStyleTask.INSTANCE, message3.toString(), styleParam);
                            AiStyleTask.getProgress().set(0);
                            final AiStyleTask.AiStyleListener listener5 = AiStyleTask.getListener();
                            if (listener5 != null) {
                                listener5.onError(1, "startGenerateTask error: 获取结果地址失败，code: " + result.code() + " message: " + result.message());
                            }
                            final StringBuilder error_message4 = new StringBuilder("startGenerateTask ");
                            error_message4.append("---+error: 获取结果地址失败，code: ");
                            error_message4.append(result.code());
                            error_message4.append(" message: ");
                            error_message4.append(result.message());
                            Logger4.error("AIStyleTask", error_message4.toString());
                            return;
                        }
                        else if (Intrinsics.areEqual("107", status)) {
                            // 107 and 114 only add a labelled report and log line. The progress
                            // reset and onError after the chain apply to them and to the generic
                            // case alike.
                            Analytics.logEvent(FbEvent.AiFail, "TokenError");
                            final String text2 = "startGenerateTask tokenError-> status ";
                            AiStyleTask.accessReportTaskError(AiStyleTask.INSTANCE, text2.concat(status), styleParam);
                            Logger4.error("AIStyleTask", "startGenerateTask ---+error: TokenError");
                        }
                        else if (Intrinsics.areEqual("114", status)) {
                            Analytics.logEvent(FbEvent.AiFail, "ServerError");
                            final String text2 = "startGenerateTask integrityFail-> status ";
                            AiStyleTask.accessReportTaskError(AiStyleTask.INSTANCE, text2.concat(status), styleParam);
                            Logger4.error("AIStyleTask", "startGenerateTask ---+error: IntegrityFail");
                        }
                        else {
                            Analytics.logEvent(FbEvent.AiFail, "ServerError");
                            final StringBuilder error_message5 = new StringBuilder("startGenerateTask serverError-> status ");
                            error_message5.append(status);
                            error_message5.append(" message ");
                            error_message5.append(message);
                            AiStyleTask.accessReportTaskError(AiStyleTask.INSTANCE, error_message5.toString(), styleParam);
                            final StringBuilder error_message6 = new StringBuilder("startGenerateTask ");
                            error_message6.append("---+error: status ");
                            error_message6.append(status);
                            Logger4.error("AIStyleTask", error_message6.toString());
                        }
                        // Common end for every non-200 status: progress goes to 0 and onError code
                        // 1 carries the status and message.
                        AiStyleTask.getProgress().set(0);
                        final AiStyleTask.AiStyleListener statusListener = AiStyleTask.getListener();
                        if (statusListener != null) {
                            statusListener.onError(1, "startGenerateTask error: status " + status + " message " + message);
                        }
                    }
                    catch (final OutOfMemoryError outOfMemoryError) {
                        // OutOfMemoryError is caught before Throwable, so a large reply or bitmap
                        // ends as a DownloadError with onError instead of leaving the callback.
                        Analytics.logEvent(FbEvent.AiFail, "DownloadError");
                        AiStyleTask.getProgress().set(0);
                        AiStyleTask.accessReportTaskError(AiStyleTask.INSTANCE, "startGenerateTask OutOfMemoryError ", styleParam);
                        Logger4.error("AIStyleTask", "startGenerateTask ---+error: OutOfMemoryError");
                        final AiStyleTask.AiStyleListener errorListener = AiStyleTask.getListener();
                        if (errorListener != null) {
                            errorListener.onError(1, "startGenerateTask error: OutOfMemoryError");
                        }
                    }
                    catch (final Throwable error3) {
                        // Any other failure here, such as JSONException from a non-JSON reply,
                        // InterruptedException from the sleep or an I/O error, becomes
                        // DownloadError, progress 0 and onError code 1.
                        Analytics.logEvent(FbEvent.AiFail, "DownloadError");
                        AiStyleTask.getProgress().set(0);
                        AiStyleTask.accessReportTaskError(AiStyleTask.INSTANCE, "startGenerateTask Throwable " + error3.getMessage() + " ", styleParam);
                        Logger4.error("AIStyleTask", "param---+error: " + error3.getMessage());
                        error3.printStackTrace();
                        final AiStyleTask.AiStyleListener errorListener = AiStyleTask.getListener();
                        if (errorListener != null) {
                            errorListener.onError(1, "startGenerateTask error: " + error3.getMessage());
                        }
                    }
                }
            }, withToken.getFirst());
        }
        catch (Throwable throwable) {
            // Setup failures, such as JSONException from put or an exception from encrypt, reach
            // the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The message is combined with the current time, the style id and the app version code, then
     * wrapped in JSON with image_name, encrypted and posted on the background executor as a
     * ReportRunnable. If encryption returns null only a local log line remains. Exceptions are
     * rethrown through sneakyThrow, so callers in catch blocks can themselves throw.
     */
    public static void reportTaskError(String error_message, final StyleParam styleParam) {
        try {
            // DateFormatter and StringConcat build the other_content text. The version code is
            // read here and again for encrypt.
            final String error_time = DateFormatter.format(System.currentTimeMillis());
            final String style_id = styleParam.styleId;
            final String errorMessage = StringConcat.appendAndBuild(AppSystemUtils.getVersionCode(MyApp.AppScopes.getAppContext()), ";versionCode=",
                    new StringBuilder().append(error_message).append("; time=").append(error_time).append(";style_id=").append(style_id));
            final JSONObject jSONObject = new JSONObject();
            jSONObject.put("function_name", "AI Style");
            jSONObject.put("image_name", styleParam.imageName);
            jSONObject.put("other_content", errorMessage);
            final TokenUtils tokenUtils = TokenUtils.INSTANCE;
            final Context context = MyApp.AppScopes.getAppContext();
            final String json = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            // Uses the same encryption as the generation request; only the first-and-second pair
            // is handed to ReportRunnable.
            final Pair<String, Long> withToken = tokenUtils.encrypt(context, AppSystemUtils.getVersionCode(MyApp.AppScopes.getAppContext()), json);
            if (withToken != null) {
                BackgroundPoster.post(new ReportRunnable(withToken, 0));
                return;
            }
            Logger4.error("AIStyleTask", "reportTaskError: encrypt error");
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A close failure is printed rather than thrown, so a caller in a finally block does not lose
     * an earlier exception.
     */
    public static void closeStream(final FileInputStream inputStream) {
        try {
            inputStream.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler accepts throwing any
        // Throwable. The cast is erased and the original object propagates. The return type exists
        // only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Callbacks come from several threads, including startTask's caller, the HTTP callback thread
     * and cancelTask's caller. For a job that finishes, the order is onStart, then onProgress and
     * onResultUrl, then onSuccess or onError.
     */
    public interface AiStyleListener {
        void onStart(String taskId);

        void onMessage(String message);

        void onResultUrl(String url);

        void onProgress(int progress, String taskId);

        void onSuccess(AvatarDataBean bean, StyleParam styleParam);

        void onError(int code, String message);

        void onCancelled();
    }
}
