/*
 * Passes download callbacks for one music request on to the manager's listener. Success and
 * failure are reported by the request tag and progress by the music URL, and zipped downloads are
 * unpacked before success is reported.
 */
package unnamed;

import java.io.File;

public final class DownloadMusicListener implements DownloadProgressListener {
   public final DownloadManager downloadManager;
   public final String musicUrl;
   public final DownloadRequest request;

   public DownloadMusicListener(DownloadManager downloadManager, String musicUrl, DownloadRequest request) {
      this.downloadManager = downloadManager;
      this.musicUrl = musicUrl;
      this.request = request;
   }

   @Override
   public final void onError(String url, DownloadError error) {
      StringHelpers.logDebug("downloadFailed ", musicUrl, "DownLoadManager");
      downloadManager.listener.onDownloadFailed(request.tag, error);
   }

   @Override
   public final void onProgress(int progress, String url) {
      // Forwards the stored music URL rather than the url argument, so listeners see the address
      // the listener was created with.
      downloadManager.listener.onDownloadProgress(progress, musicUrl);
   }

   @Override
   public final void onStart(String url) {}

   @Override
   public final void onSuccess(String url) {
      DownloadManager.Listener listener = downloadManager.listener;
      DownloadRequest req = request;
      String requestUrl = req.tag;
      if (req.needsUnzip) {
         File file = new File(req.filePath);
         // Extract next to the archive, then drop the archive itself
         if (!CoroutineHelpersKt.unzip(file, file.getParentFile())) {
            // An unzip failure goes through onError, so it is logged and reported like a download
            // failure, and the archive is not deleted.
            DownloadError error = new DownloadError(4, 2);
            onError(musicUrl, error);
            return;
         }

         file.delete();
         listener.onDownloadSuccess(requestUrl);
      } else {
         listener.onDownloadSuccess(requestUrl);
      }
   }
}
