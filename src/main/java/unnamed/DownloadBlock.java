/*
 * Kotlin suspend lambda that downloads url into file with a blocking call on the shared OkHttp
 * client, copying the body in 8 KB chunks. A failed status, a missing body or any IOException
 * deletes the file and rethrows wrapped in RuntimeException, so the running coroutine fails. Each
 * invoke builds a fresh instance through create and runs it straight to the end, because nothing
 * in it suspends.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads a trending video into a file (MediaListActivity.downloadWithTimeout runs it under a timeout). */
public final class DownloadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final File file;

    public DownloadBlock(String url, File file, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.file = file;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DownloadBlock(url, file, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DownloadBlock) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure passed in on resumption is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response even when the copy throws.
        try (Response response = RetrofitUtil.okHttpClient.getValue().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // Turned into an IOException so the catch below also deletes the file on this
                // path.
                throw new IOException("download failed: " + response.code() + " " + url);
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            // Removes any partly written file, so an interrupted download is not mistaken for a
            // finished one.
            file.delete();
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
