/*
 * Coroutine body that saves a downloaded response body to disk and reports the result to a
 * progress listener under the given tag. It writes into a sibling file named after the target path
 * plus "_temp", creating any missing parent directories and the file first. It then renames that
 * file onto the target path, so the target is filled by a rename after the write. Each path
 * through the body ends in a listener call: onSuccess, or onError for a missing parent, a failed
 * write or rename, or an exception.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import java.io.File;
import kotlin.jvm.functions.Function2;
import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        f = "RetrofitUtil.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.video.timewarp.retrofit.RetrofitUtil$download$1$1$onResponse$1"
)
public final class DownloadWriteCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final String path;

    public final ResponseBody body;

    public final DownloadProgressListener listener;

    public final String tag;

    public DownloadWriteCoroutine(String path, ResponseBody body, DownloadProgressListener listener, String tag, Continuation<? super DownloadWriteCoroutine> completion) {
        super(2, (Continuation) completion);
        this.path = path;
        this.body = body;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        DownloadProgressListener downloadListener = this.listener;
        String fileTag = this.tag;
        return (Continuation<Unit>) (Continuation) new DownloadWriteCoroutine(this.path, this.body, downloadListener, fileTag, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DownloadWriteCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String path = this.path;
        String tag = this.tag;
        DownloadProgressListener listener = this.listener;
        Object state = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result holds a failure; the body has no suspension points, so it
        // runs straight through.
        ResultKt.throwOnFailure(result);

        try {
            // For example, a path "/data/x.mp4" is first written to "/data/x.mp4_temp".
            File tempFile = new File(path + "_temp");
            File parentFile = tempFile.getParentFile();
            if (parentFile == null) {
                listener.onError(tag, new DownloadError(1, 2));
                return Unit.INSTANCE;
            }

            // Directories are created before the temp file because createNewFile needs the parent
            // to exist.
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }

            if (!tempFile.exists()) {
                tempFile.createNewFile();
            }

            // The rename runs only if the write reported success; if either step returns false,
            // onError is sent and no rename onto the target happens.
            if (ContextUtils.writeToFile(tempFile, body.byteStream()) && tempFile.renameTo(new File(path))) {
                listener.onSuccess(tag);
            } else {
                listener.onError(tag, new DownloadError(1, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
            String errMsg = e.getMessage();
            // An exception without a message reaches the listener as a null error.
            DownloadError downloadResult = errMsg != null ? new DownloadError(0, errMsg) : null;
            listener.onError(tag, downloadResult);
        }

        return Unit.INSTANCE;
    }
}
