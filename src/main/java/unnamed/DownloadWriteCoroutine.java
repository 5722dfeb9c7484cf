package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        f = "RetrofitUtil.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.video.timewarp.retrofit.RetrofitUtil$download$1$1$onResponse$1"
)
public final class DownloadWriteCoroutine extends ArityLambda implements CoroutineBody {
    public final String path;

    public final ResponseBody body;

    public final DownloadListener listener;

    public final String tag;

    public DownloadWriteCoroutine(String path, ResponseBody body, DownloadListener listener, String tag, Continuation2<? super DownloadWriteCoroutine> completion) {
        super(2, (Continuation2) completion);
        this.path = path;
        this.body = body;
        this.listener = listener;
        this.tag = tag;
    }

    // Builds a fresh instance for each start, carrying the path, body, listener and tag over
    // unchanged.
    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        DownloadListener downloadListener = this.listener;
        String fileTag = this.tag;
        return (Continuation2<Unit>) (Continuation2) new DownloadWriteCoroutine(this.path, this.body, downloadListener, fileTag, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DownloadWriteCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String path = this.path;
        String tag = this.tag;
        DownloadListener listener = this.listener;
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure(result);

        try {
            // Writes to path plus "_temp" and only renames after the write succeeds, so path is
            // never left holding a partial file.
            File tempFile = new File(path + "_temp");
            File parentFile = tempFile.getParentFile();
            // A path with no parent directory cannot be created, so the error is reported and
            // nothing is written.
            if (parentFile == null) {
                listener.onError(tag, new DownloadResult(1, 2));
                return Unit.INSTANCE;
            }

            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }

            if (!tempFile.exists()) {
                tempFile.createNewFile();
            }

            // Success needs both the write and the rename; either failing reports the same result
            // as a missing parent.
            if (ContextUtils.writeToFile(tempFile, body.byteStream()) && tempFile.renameTo(new File(path))) {
                listener.onSuccess(tag);
            } else {
                listener.onError(tag, new DownloadResult(1, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
            String errMsg = e.getMessage();
            DownloadResult downloadResult = errMsg != null ? new DownloadResult(0, errMsg) : null;
            listener.onError(tag, downloadResult);
        }

        return Unit.INSTANCE;
    }
}
