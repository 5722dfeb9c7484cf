/*
 * Runs one photo cutout at a time in three steps on a background thread. The photo file is
 * streamed to storage, the cutout service is asked for the mask with an encrypted request, and the
 * mask image is downloaded and decoded. The running and cancelled flags and currentId tie a run
 * together: each step checks that its bean is still current and not cancelled before it reports.
 * Events go through tell, first to listener and then to callback.
 */
package unnamed;

import a.bd.jniutils.TokenUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;
import com.video.timewarp.MyApp;
import com.video.timewarp.analytics.FbEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The magic-background photo cutout: the photo (CutoutImageBean.srcName) is uploaded to
 * time_cutout/upload/<date>/<name> (progress 0-50), the cutout service is asked for the person
 * mask (the encrypted API, "status" "200"), and the mask is downloaded (progress up to 100). The
 * listener (the gallery's loading page) and the callback (the preview's magic background) are told
 * start, progress, the mask (onComplete) or the failure (code 2: network; 1: the service).
 * One cutout runs at a time; cancel() stops it, and a cancelled cutout tells nothing more.
 */
public final class CutoutManager {
    public static final CutoutManager instance = new CutoutManager();
    public static final CutoutManager Companion = instance;
    public static final AtomicBoolean running = new AtomicBoolean(false);
    public static final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * cancelledFlag and stopRequested refer to the same AtomicBoolean as cancelled, so setting any
     * one of them sets all three.
     */
    public static final AtomicBoolean cancelledFlag = cancelled;
    public static final AtomicBoolean stopRequested = cancelled;
    /**
     * The uid of the bean in progress, or an empty string after cancel. A late step from an
     * earlier bean fails the equals check in active.
     */
    public static volatile String currentId = "";
    /**
     * The storage upload in progress, kept so that cancel can flag it. It is set in upload and
     * never cleared here.
     */
    public static volatile KeyConfig currentUpload;
    public static Listener listener;
    /**
     * listener and callback are separate slots. tell calls each one, but only once when both hold
     * the same object.
     */
    public static Listener callback;
    /** Upload progress (UploadProgressListener) goes to the listener and the callback. */
    public static final ProgressListener progressListener = progress -> tell(l -> l.onProgress(progress));

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public interface Listener extends ProgressListener {
        void onWarning(String message);

        void onComplete(Bitmap mask, String resultName, CutoutImageBean bean);

        void onStarted();

        void onCancelled();

        void onFailed(int code, String message);

        void onStatusChanged(String status);
    }

    private interface Call {
        void on(Listener listener);
    }

    private CutoutManager() {
    }

    public static void setRunning(boolean value) {
        running.set(value);
    }

    public static void start(CutoutImageBean bean) {
        startCutout(bean);
    }

    public static void startCutout(CutoutImageBean bean) {
        cancelled.set(false);
        running.set(true);
        currentId = bean.uid;
        bean.startTime = System.currentTimeMillis();
        // A 60 s budget; the wait on the upload uses half of it.
        bean.timeout = 60000L;
        // Listeners hear onStarted on the calling thread before the upload is queued on
        // BackgroundPoster.
        tell(Listener::onStarted);
        BackgroundPoster.post(() -> upload(bean));
    }

    public static void cancel(boolean isNetError) {
        cancelled.set(true);
        running.set(false);
        KeyConfig upload = currentUpload;
        if (upload != null) {
            upload.setFlags(new int[]{256, 32}, true);
        }
        // isNetError decides what listeners hear: onFailed with code 2, or onCancelled. Either
        // way, cancelled is already set, so later steps of this run stay silent.
        if (isNetError) {
            tell(l -> l.onFailed(2, "network"));
        } else {
            tell(Listener::onCancelled);
        }
        currentId = "";
    }

    /**
     * A step may report only when nothing has cancelled the run and its bean's uid still equals
     * currentId. A newer startCutout therefore silences an older run's late steps.
     */
    private static boolean active(CutoutImageBean bean) {
        return !cancelled.get() && bean.uid.equals(currentId);
    }

    /**
     * Each field is read once into a local, so a concurrent change can't swap the object between
     * the null check and the call.
     */
    private static void tell(Call call) {
        Listener l = listener;
        if (l != null) {
            call.on(l);
        }
        Listener c = callback;
        if (c != null && c != l) {
            call.on(c);
        }
    }

    /**
     * Always logs, but clears running and notifies only while the bean is active, so a cancelled
     * run's failure is only logged.
     */
    private static void fail(CutoutImageBean bean, int code, String message) {
        Logger4.error("CutoutImageTask", message);
        if (active(bean)) {
            running.set(false);
            tell(l -> l.onFailed(code, message));
        }
    }

    private static void upload(CutoutImageBean bean) {
        File file = new File(bean.srcName);
        String path = "time_cutout/upload/" + DateFormatter.format(System.currentTimeMillis()) + "/" + file.getName();
        // try-with-resources closes the file stream after the wait below returns or throws.
        try (FileInputStream stream = new FileInputStream(file)) {
            StorageReference reference = UploadClient.create(MyApp.AppScopes.getAppContext()).getReference().child(path);
            KeyConfig upload = reference.putStream(stream);
            currentUpload = upload;
            upload.progressListeners.addListener(null, null, new UploadProgressListener(bean));
            // Tasks.await blocks this background thread for at most timeout / 2 (30 s). A timeout
            // or a failed task throws, and the catch below handles it.
            KeyConfig.Snapshot snapshot = (KeyConfig.Snapshot) Tasks.await(upload, bean.timeout / 2, TimeUnit.MILLISECONDS);
            // A cancel during the wait ends the run without a report; cancel has already told the
            // listeners.
            if (!active(bean)) {
                return;
            }
            // A snapshot without a response is a service failure (code 1). The message carries the
            // snapshot's error text, or "null" when there is none.
            if (snapshot == null || snapshot.response == null) {
                Analytics.logEvent(FbEvent.AiFail, "Bg_Photo");
                fail(bean, 1, "uploadImage error: " + (snapshot != null && snapshot.error != null ? snapshot.error.getMessage() : null));
                return;
            }
            bean.serviceImagePath = path;
            Analytics.logEvent(FbEvent.MagicBG_Process, "Photo_Upload");
            requestCutout(bean);
        } catch (Exception e) {
            // Any exception becomes code 2 when no network is available and code 1 otherwise. A
            // run that is no longer active stays silent.
            if (active(bean)) {
                Analytics.logEvent(FbEvent.AiFail, "Bg_Photo");
                fail(bean, AppHelper.isNetworkAvailable(MyApp.AppScopes.getAppContext()) ? 1 : 2, "uploadImage catch--> error " + e.getMessage());
            }
        }
    }

    /**
     * Runs on the upload's thread. JSON errors thrown here propagate into upload's catch.
     */
    private static void requestCutout(CutoutImageBean bean) throws Exception {
        JSONObject json = new JSONObject();
        json.put("image_name", bean.serviceImagePath);
        json.put("nb", NbConstants.NB);
        // encrypt returns a pair. The first part is sent with the POST, and the second is kept to
        // decrypt the reply's data field. A null pair fails with code 1.
        Pair<String, Long> payload = TokenUtils.encrypt(MyApp.AppScopes.getAppContext(),
                AppSystemUtils.getVersionCode(MyApp.AppScopes.getAppContext()), json.toString());
        if (payload == null) {
            fail(bean, 1, "cutout encrypt error");
            return;
        }
        // Progress moves to 60 once the request is built, above the upload's share of 50.
        tell(l -> l.onProgress(60));
        HttpClientHolder.getInstance().postJsonAsync(ServerConfig.BASE_URL + "tws/cutout/v2/", new HttpClientHolder.Callback<Response>() {
            @Override
            public void onFailure(Request request, Exception error) {
                // Transport failures are always reported as code 2, without checking connectivity.
                fail(bean, 2, "cutout error: " + error.getMessage());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // A reply for a cancelled or replaced bean is closed unread.
                if (!active(bean)) {
                    response.close();
                    return;
                }
                try {
                    ResponseBody body = response.body();
                    JSONObject reply = new JSONObject(body != null ? body.string() : "");
                    String status = reply.optString("status");
                    // Any status but the string "200" fails with code 1. Analytics logs status
                    // "107" as TokenError and any other status as ServerError.
                    if (!"200".equals(status)) {
                        Analytics.logEvent(FbEvent.AiFail, "107".equals(status) ? "TokenError" : "ServerError");
                        fail(bean, 1, "cutout status " + status + " " + reply.optString("message"));
                        return;
                    }
                    String data = TokenUtils.decrypt(payload.getSecond(), reply.optString("data"));
                    // The decrypted data is JSON whose url field names the mask. A null decrypt
                    // gives an empty string, which new JSONObject rejects with an exception that
                    // the catch below turns into code 1.
                    String name = new JSONObject(data == null ? "" : data).optString("url");
                    tell(l -> l.onProgress(80));
                    // The mask is fetched synchronously, inside this callback, from the us/ path
                    // of the same base URL.
                    Response image = HttpClientHolder.getInstance().executeGet(ServerConfig.BASE_URL + "us/" + name);
                    ResponseBody imageBody = image != null ? image.body() : null;
                    // The mask stays null unless the GET succeeded with a body that BitmapFactory
                    // can decode. The response is then closed whatever the outcome.
                    Bitmap mask = image != null && image.isSuccessful() && imageBody != null ? BitmapFactory.decodeStream(imageBody.byteStream()) : null;
                    if (image != null) {
                        image.close();
                    }
                    if (mask == null) {
                        Analytics.logEvent(FbEvent.AiFail, "DownloadError");
                        fail(bean, 1, "cutout download error");
                        return;
                    }
                    // Checked again after the download, so a cancel that arrived in the meantime
                    // still suppresses onComplete.
                    if (!active(bean)) {
                        return;
                    }
                    // running is cleared before the final events, so a listener reacting to
                    // onComplete sees no cutout running.
                    running.set(false);
                    Logger4.log(Log.DEBUG, "CutoutImageTask", "cutout done in " + (System.currentTimeMillis() - bean.startTime) + " ms");
                    tell(l -> l.onProgress(100));
                    tell(l -> l.onComplete(mask, name, bean));
                } catch (Exception e) {
                    // Errors from parsing, decrypting or downloading all end here as code 1,
                    // reported only while the bean is active.
                    fail(bean, 1, "cutout error: " + e.getMessage());
                }
            }
        }, payload.getFirst());
    }
}
