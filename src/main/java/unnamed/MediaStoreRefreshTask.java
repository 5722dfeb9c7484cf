/*
 * Runs a delayed MediaStore refresh for the repository. If no refresh is in progress, it sets the
 * refreshing flag, records the current time, and launches a MediaStoreRefresher coroutine in the
 * repository's scope. Otherwise it reposts itself on the repository's handler after the same
 * delay, so the change is not lost.
 */
package unnamed;

import android.content.Context;

public final class MediaStoreRefreshTask implements Runnable {
    public final long delayMs;
    public final boolean isCameraCapture;
    public final MediaRepository repository;
    public final Context context;

    public MediaStoreRefreshTask(long j, boolean z, MediaRepository mediaRepository, Context context) {
        this.delayMs = j;
        this.isCameraCapture = z;
        this.repository = mediaRepository;
        this.context = context;
    }

    @Override
    public final void run() {
        AppLogger2.log(3, "PickerRepository", "MediaStore onChange: executing delayed refresh (" + this.delayMs + "ms delay, isCameraCapture=" + this.isCameraCapture + ")");
        MediaRepository mediaRepository = this.repository;
        AppLogger2.log(3, "PickerRepository", "onMediaStoreChanged: isRefreshing=" + mediaRepository.isRefreshing + ", autoRefresh=true");
        if (!mediaRepository.isRefreshing) {
            // The flag is set before the launch, so if this task runs again while the refresh is
            // active, it takes the repost branch.
            mediaRepository.isRefreshing = true;
            mediaRepository.lastRefreshTime = System.currentTimeMillis();
            AppLogger2.log(3, "PickerRepository", "onMediaStoreChanged: starting refresh, lastRefreshTime=" + mediaRepository.lastRefreshTime);
            CoroutineLauncher.launch(mediaRepository.scope, null, new MediaStoreRefresher(this.context, mediaRepository, null), 3);
        } else {
            AppLogger2.log(3, "PickerRepository", "onMediaStoreChanged: ignored, already refreshing");
            // The repost repeats every delayMs for as long as isRefreshing stays true; with a 500
            // ms delay, the check runs every 500 ms.
            mediaRepository.handler.postDelayed(this, this.delayMs);
        }
    }
}
