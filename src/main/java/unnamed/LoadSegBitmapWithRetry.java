/*
 * Coroutine body that fetches a segmentation image over HTTP and decodes it into a Bitmap. On
 * success it switches to the main dispatcher and runs SetBitmapCoroutine, which stores the bitmap
 * and navigates on. A non-success response, a failed decode, or any exception leads to
 * ImageLoadingFragment.retryLoadSegUrl with the same arguments and attempt number. label records
 * whether the body is starting (0) or resuming after the main-thread step (1).
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.video.timewarp.fragment.gallery.CreateImageLoadingFragment$loadSegBitmapWithRetry$1", f = "CreateImageLoadingFragment.kt", l = {931}, m = "invokeSuspend")
public final class LoadSegBitmapWithRetry extends ArityLambda implements Function2<Object, Object, Object> {
    public int label;
    // Holds the request URL that is fetched, not a cache key.
    public final String $cacheKey;
    public final StyleParam $retryCallback;
    // Zero-based; logs show it plus one, so attempt 0 is reported as attempt 1.
    public final int $attempt;
    public final ImageLoadingFragment this$0;
    // Used here only to forward to the retry call.
    public final String $outputPath;

    public LoadSegBitmapWithRetry(int attempt, StyleParam retryCallback, Continuation2 continuation, ImageLoadingFragment fragment, String url, String outputPath) {
        super(2, continuation);
        this.this$0 = fragment;
        this.$cacheKey = url;
        this.$retryCallback = retryCallback;
        this.$attempt = attempt;
        this.$outputPath = outputPath;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        // Builds a fresh instance with the same captured values, bound to the new continuation.
        return (Continuation2<Unit>) (Continuation2) new LoadSegBitmapWithRetry((int) this.$attempt, this.$retryCallback, (Continuation2) continuation, (ImageLoadingFragment) this.this$0, (String) this.$cacheKey, (String) this.$outputPath);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSegBitmapWithRetry) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                // Runs the GET request on the current thread and dispatcher.
                Response executeResponse = HttpClientHolder.getInstance().executeGet(this.$cacheKey);
                if (executeResponse != null && executeResponse.isSuccessful()) {
                    // The stream stays null when there is no body.
                    InputStream stream = null;
                    if (executeResponse != null) {
                        ResponseBody body = executeResponse.body();
                        if (body != null) {
                            stream = body.byteStream();
                        }
                    }
                    Bitmap decodeStream = BitmapFactory.decodeStream(stream);
                    if (stream != null) {
                        stream.close();
                    }
                    if (decodeStream != null) {
                        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                        SetBitmapCoroutine block = new SetBitmapCoroutine(decodeStream, this.this$0, null);
                        // label is set before suspending, so a resumption lands in the label-1
                        // branch.
                        this.label = 1;
                        // If withContext suspends, the marker is returned and this method runs
                        // again later with the result.
                        if (BuildersKt.withContext(mainDispatcher, block, this) == object) {
                            return object;
                        }
                    } else {
                        // A response that decodes to no bitmap is retried like a failed request.
                        ImageLoadingFragment.retryLoadSegUrl(this.this$0, this.$cacheKey, this.$outputPath, this.$retryCallback, this.$attempt);
                    }
                } else {
                    ImageLoadingFragment.retryLoadSegUrl(this.this$0, this.$cacheKey, this.$outputPath, this.$retryCallback, this.$attempt);
                }
            } catch (Exception e) {
                Logger4.error(this.this$0.getScreenName(), "Failed to load seg bitmap (attempt " + (this.$attempt + 1) + "): " + e.getMessage());
                ImageLoadingFragment.retryLoadSegUrl(this.this$0, this.$cacheKey, this.$outputPath, this.$retryCallback, this.$attempt);
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 is an invalid state.
            throw new IllegalStateException(StringUtils.join("", ""));
        } else {
            try {
                // Rethrows a failure from the main-thread step, so it is logged and retried the
                // same way as a failure in the fetch.
                ResultKt.throwOnFailure(obj);
            } catch (Exception e2) {
                Logger4.error(this.this$0.getScreenName(), "Failed to load seg bitmap (attempt " + (this.$attempt + 1) + "): " + e2.getMessage());
                ImageLoadingFragment.retryLoadSegUrl(this.this$0, this.$cacheKey, this.$outputPath, this.$retryCallback, this.$attempt);
            }
        }
        return Unit.INSTANCE;
    }
}
