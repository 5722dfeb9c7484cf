/*
 * Coroutine body that starts a music download. create binds the captured manager, request and URL
 * to a new continuation, invoke runs that new copy, and invokeSuspend hands the request to the
 * download helper together with a listener that reports back to the manager.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.retrofit.DownloadManager$downloadMusic$1", f = "DownloadManager.kt", l = {}, m = "invokeSuspend")
public final class DownloadMusicJob extends ArityLambda implements Function2<Object, Object, Object> {
   public final DownloadManager downloadManager;
   public final DownloadRequest request;
   public final String musicUrl;

   public DownloadMusicJob(DownloadManager downloadManager, DownloadRequest request, String musicUrl, Continuation completion) {
      super(2, completion);
      this.downloadManager = downloadManager;
      this.request = request;
      this.musicUrl = musicUrl;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
      DownloadRequest request = this.request;
      String musicUrl = this.musicUrl;
      return (Continuation<Unit>) (Continuation) new DownloadMusicJob(downloadManager, request, musicUrl, continuation2);
   }

   @Override
   public final Object invoke(Object scope, Object continuation2) {
      return ((DownloadMusicJob) (Object) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      DownloadManager manager = downloadManager;
      String url = musicUrl;
      DownloadRequest req = request;
      // Runs straight through without suspending; the handle returned by the download call is
      // stored on the manager, replacing any handle held there before.
      manager.downloadJob = RetrofitUtil.download(new DownloadMusicListener(manager, url, req), req.tag, req.url, req.filePath);
      return Unit.INSTANCE;
   }
}
