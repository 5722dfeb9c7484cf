/*
 * Downloads the result image at segUrl, decodes it to a Bitmap and then switches to the main
 * dispatcher to hand it to ShowSegmentCoroutine. A failed download or decode calls
 * retryLoadSegment with the same attempt number instead. label 0 is the first run, and label 1
 * marks that the main-thread step was started, so a resume after it just ends.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlinx.coroutines.Dispatchers;

/**
 * Off the main thread: loads the AI result image (the segment image at segUrl). The picture goes to
 * the page's comparison on the main thread; a failed load is retried (retryLoadSegment).
 */
public final class SegmentLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int attempt;
    public final AiEffectLoadingFragment fragment;
    public final StyleParam param;
    public final String segUrl;
    public final String requestId;
    /**
     * This is 0 before the switch to the main thread and 1 once withContext has been called.
     */
    public int label;

    public SegmentLoadCoroutine(int attempt, AiEffectLoadingFragment fragment, StyleParam param, Continuation<? super SegmentLoadCoroutine> continuation,
                                String segUrl, String requestId) {
        super(2, (Continuation) continuation);
        this.attempt = attempt;
        this.fragment = fragment;
        this.param = param;
        this.segUrl = segUrl;
        this.requestId = requestId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SegmentLoadCoroutine(attempt, fragment, param, (Continuation) continuation, segUrl, requestId);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SegmentLoadCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resume after withContext has only the result check left; it never loads again.
        if (label == 1) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        // The fragment's screen name serves as the log tag for failures.
        Bitmap bitmap = fetch(segUrl, fragment.getScreenName(), attempt);
        // null covers a thrown exception, a non-success response, a missing body, and an image
        // that BitmapFactory could not decode.
        if (bitmap == null) {
            // The current attempt is passed on, not attempt + 1.
            AiEffectLoadingFragment.retryLoadSegment(fragment, segUrl, requestId, param, attempt);
            return Unit.INSTANCE;
        }
        Bitmap loaded = bitmap;
        // label is set before withContext, so a later resume takes the finished branch instead of
        // fetching again.
        label = 1;
        // If withContext suspends, the marker goes back to the caller; otherwise the main-thread
        // step has already run and the body ends.
        Object done = BuildersKt.withContext(Dispatchers.getMain(), new ShowSegmentCoroutine(fragment, requestId, loaded, null), this);
        return done == suspended ? suspended : Unit.INSTANCE;
    }

    /** GETs the image at url; null (logged under tag) when it can't be had. */
    private static Bitmap fetch(String url, String tag, int attempt) {
        // try-with-resources closes the response on every path, the early return included, and it
        // skips closing when executeGet gives null.
        try (Response response = HttpClientHolder.getInstance().executeGet(url)) {
            // A null response or a null body both fall through to the final return null.
            ResponseBody body = response != null ? response.body() : null;
            if (response != null && response.isSuccessful() && body != null) {
                // The body stream is closed after decoding as well.
                try (InputStream stream = body.byteStream()) {
                    return BitmapFactory.decodeStream(stream);
                }
            }
        } catch (Exception e) {
            // The logged count is one-based, so attempt 0 logs as "attempt 1".
            Logger4.error(tag, "Failed to load segUrl (attempt " + (attempt + 1) + "): " + e.getMessage());
        }
        return null;
    }
}
