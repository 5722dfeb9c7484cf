package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.retrofit.DownloadManager$downloadMusic$1", f = "DownloadManager.kt", l = {}, m = "invokeSuspend")
public final class DownloadMusicJob extends ArityLambda implements CoroutineBody {
   public final AdManager downloadManager;
   public final DownloadRequest request;
   public final String musicUrl;

   public DownloadMusicJob(AdManager downloadManager, DownloadRequest request, String musicUrl, Continuation2 completion) {
      this.downloadManager = downloadManager;
      this.request = request;
      this.musicUrl = musicUrl;
      super(2, completion);
   }

   @Override
   public final Continuation2<Unit> create(Object value, Continuation2<?> continuation2) {
      DownloadRequest request = this.request;
      String musicUrl = this.musicUrl;
      return (Continuation2<Unit>) (Continuation2) new DownloadMusicJob(downloadManager, request, musicUrl, continuation2);
   }

   @Override
   public final Object invoke(Object scope, Object continuation2) {
      return ((DownloadMusicJob) (Object) create((ItemProvider) scope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      FailureFactory.throwOnFailure(result);
      AdManager manager = downloadManager;
      String url = musicUrl;
      DownloadRequest req = request;
      manager.downloadJob = RetrofitUtil.download(new DownloadMusicListener(manager, url, req), req.url, req.folder, req.filePath);
      return Unit.INSTANCE;
   }
}
