package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Off the main thread: loads the AI result image of the gallery's loading page (segUrl). The picture
 * becomes the result (AppState.baseBitmap) and the page goes on to the preview; a failed load is
 * retried (retryLoadSegUrl).
 */
public final class SegUrlLoadTask extends SuspendLambda implements CoroutineBody {
    public final int attempt;
    public final StyleParam param;
    public final ImageLoadingFragment fragment;
    public final String requestId;
    public final String segUrl;

    public SegUrlLoadTask(int attempt, StyleParam param, Continuation<? super SegUrlLoadTask> continuation, ImageLoadingFragment fragment,
                          String requestId, String segUrl) {
        super(2, (Continuation) continuation);
        this.attempt = attempt;
        this.param = param;
        this.fragment = fragment;
        this.requestId = requestId;
        this.segUrl = segUrl;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SegUrlLoadTask(attempt, param, (Continuation) continuation, fragment, requestId, segUrl);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SegUrlLoadTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FailureFactory.throwOnFailure(result);
        Bitmap bitmap = fetch(segUrl, fragment.getScreenName(), attempt);
        if (bitmap == null) {
            ImageLoadingFragment.retryLoadSegUrl(fragment, requestId, segUrl, param, attempt);
            return Unit.INSTANCE;
        }
        Bitmap loaded = bitmap;
        MainHandler.MAIN_HANDLER.post(() -> {
            if (fragment.isAdded() && requestId.equals(fragment.taskId)) {
                AppState.baseBitmap = loaded;
                fragment.setProgress(100, false);
                fragment.navigateToPreview();
            }
        });
        return Unit.INSTANCE;
    }

    /** GETs the image at url; null (logged under tag) when it can't be had. */
    static Bitmap fetch(String url, String tag, int attempt) {
        try (Response response = HttpClientHolder.getInstance().executeGet(url)) {
            ResponseBody body = response != null ? response.body() : null;
            if (response != null && response.isSuccessful() && body != null) {
                try (InputStream stream = body.byteStream()) {
                    return BitmapFactory.decodeStream(stream);
                }
            }
        } catch (Exception e) {
            Logger4.error(tag, "Failed to load segUrl (attempt " + (attempt + 1) + "): " + e.getMessage());
        }
        return null;
    }
}
