package unnamed;

import java.io.File;

public final class DownloadMusicListener implements DownloadListener {
   public final AdManager downloadManager;
   public final String musicUrl;
   public final DownloadRequest request;

   public DownloadMusicListener(AdManager downloadManager, String musicUrl, DownloadRequest request) {
      this.downloadManager = downloadManager;
      this.musicUrl = musicUrl;
      this.request = request;
   }

   @Override
   public final void onDownloadFailed(String url, DownloadError error) {
      StringHelpers.logConcat("downloadFailed ", musicUrl, "DownLoadManager");
      downloadManager.listener.onDownloadFailed(request.url, error);
   }

   @Override
   public final void onProgress(int progress, String url) {
      downloadManager.listener.onProgress(progress, musicUrl);
   }

   @Override
   public final void onStart(String url) {}

   @Override
   public final void onDownloadSuccess(String url) {
      AdManager.Listener listener = downloadManager.listener;
      DownloadRequest req = request;
      String requestUrl = req.url;
      if (req.needsUnzip) {
         File file = new File(req.filePath);
         // Extract next to the archive, then drop the archive itself
         if (!CoroutineHelpersKt.unzip(file, file.getParentFile())) {
            DownloadError error = new DownloadError(4, 2);
            onDownloadFailed(musicUrl, error);
            return;
         }

         file.delete();
         listener.onDownloadSuccess(requestUrl);
      } else {
         listener.onDownloadSuccess(requestUrl);
      }
   }
}
