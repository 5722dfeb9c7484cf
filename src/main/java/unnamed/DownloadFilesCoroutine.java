/*
 * Kotlin suspend-lambda class that starts a sequential download of a list of items. It builds one
 * DownloadListener for the whole list and starts the first item through RetrofitUtil.download. The
 * returned job is stored in the manager's downloadJob. The listener then starts each later item
 * itself, so this lambda only begins the chain.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.retrofit.DownloadManager$downloadFiles$1", f = "DownloadManager.kt", l = {}, m = "invokeSuspend")
public final class DownloadFilesCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final ArrayList files;
    public final String tag;
    public final int fileCount;
    public final DownloadManager manager;

    public DownloadFilesCoroutine(DownloadManager manager, String tag, ArrayList files, int fileCount, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.tag = tag;
        this.files = files;
        this.fileCount = fileCount;
    }

    // Builds a fresh instance bound to the new continuation that carries the same manager, tag,
    // list and count.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ArrayList files = this.files;
        int fileCount = this.fileCount;
        return (Continuation<Unit>) (Continuation) new DownloadFilesCoroutine(this.manager, this.tag, files, fileCount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a bound instance for the given scope and continuation, then runs its body
        // immediately with Unit as the resumed value.
        return ((DownloadFilesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the failure if the value passed in is a failed result; otherwise the body runs
        // once without suspending.
        ResultKt.throwOnFailure(obj);
        DownloadManager downloadManager = this.manager;
        downloadManager.getClass();
        ArrayList files2 = this.files;
        DownloadListener downloadListener2 = new DownloadListener(this.fileCount, downloadManager, this.tag, files2);
        // The list must be non-empty, or get(0) throws IndexOutOfBoundsException.
        DownloadItem downloadItem = (DownloadItem) files2.get(0);
        downloadManager.downloadJob = RetrofitUtil.download(downloadListener2, downloadItem.name, downloadItem.url, downloadItem.filePath);
        return Unit.INSTANCE;
    }
}
