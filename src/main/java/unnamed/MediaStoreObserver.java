/*
 * Watches MediaStore changes and schedules a delayed refresh through the shared MediaRepository,
 * reading its isRefreshing, lastRefreshTime, debounce and delay settings, handler and pending
 * task. A change that lands while a refresh runs, or inside the debounce window, is reposted to
 * the handler and re-evaluated later, as long as this object is still the repository's observer.
 * Otherwise, image-collection URIs or a null URI cancel any pending task and post a new one. URIs
 * ending in a numeric media id use a delay set by the repository.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public final class MediaStoreObserver extends ContentObserver {
    public final MediaRepository repository;
    public final Context context;

    public MediaStoreObserver(MediaRepository mediaRepository, Context context, Handler handler) {
        super(handler);
        this.repository = mediaRepository;
        this.context = context;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {

        MediaRepository mediaRepository = this.repository;

        Logger4.log(3, "PickerRepository", "MediaStore onChange triggered: selfChange=" + selfChange + ", uri=" + uri + ", isRefreshing=" + mediaRepository.isRefreshing);
        // Changes arriving during a refresh are re-checked later, not dropped.
        if (mediaRepository.isRefreshing) {
            Logger4.log(3, "PickerRepository", "MediaStore onChange ignored: already refreshing");
            // The reposted check runs again 200 ms later and repeats for as long as the refresh
            // lasts. It is dropped if the repository has switched to another observer.
            mediaRepository.handler.postDelayed(() -> { if (mediaRepository.observer == this) onChange(selfChange, uri); }, 200L);
            return;
        } else {
            // Uses wall-clock time. With lastRefreshTime 1000 ms ago and debounceMs 1500, the
            // change is re-checked after the window ends. A clock change can shift this window.
            long timeSinceLastRefresh = System.currentTimeMillis() - mediaRepository.lastRefreshTime;
            long debounceMs = mediaRepository.debounceMs;
            if (timeSinceLastRefresh < debounceMs) {
                Logger4.log(3, "PickerRepository", CameraCaptureFilter.appendLongAndString(IdentityKeyBuilder.buildTimestampedKey("MediaStore onChange ignored: debounce (", "ms < ", timeSinceLastRefresh), debounceMs, "ms)"));
                // Reposted for the rest of the window: 1500 − 1000 = 500 ms in the example above.
                mediaRepository.handler.postDelayed(() -> { if (mediaRepository.observer == this) onChange(selfChange, uri); }, debounceMs - timeSinceLastRefresh);
                return;
            } else {
                // Log URI details
                boolean isImageUri = true;
                if (uri != null) {
                    String uriString = uri.toString();
                    String mediaUriString = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
                    // Case-sensitive prefix test against the external images collection. A null
                    // URI keeps isImageUri true, so it still leads to a refresh.
                    isImageUri = StringsKt.startsWith(uriString, mediaUriString, false);
                    Logger4.log(3, "PickerRepository", "MediaStore onChange: checking uri=" + uriString + ", isImageUri=" + isImageUri);
                }

                // Check if we should refresh
                boolean shouldRefresh = isImageUri;
                Logger4.log(3, "PickerRepository", "MediaStore onChange: shouldRefresh=" + shouldRefresh + ", autoRefresh=true");

                if (shouldRefresh) {
                    // Cancel the pending refresh task
                    MediaStoreRefreshTask previousTask = mediaRepository.pendingRefresh;
                    if (previousTask != null) {
                        // Removing the queued task before posting a new one means a burst of
                        // changes yields a single refresh, scheduled from the last change.
                        mediaRepository.handler.removeCallbacks(previousTask);
                        Logger4.log(3, "PickerRepository", "MediaStore onChange: cancelled previous refresh task");
                    }

                    // Check if this is a camera capture (pattern: ends with /media/ID where ID is numeric)
                    boolean isCameraCapture = uri != null && Pattern.compile(".*/media/\\d+$").matcher(uri.toString()).matches();
                    
                    // Camera captures use the repository's delay, everything else 200 ms
                    long refreshDelay = isCameraCapture ? 
                        mediaRepository.cameraCaptureDelayMs : 
                        200L;
                    
                    MediaStoreRefreshTask refreshTask = new MediaStoreRefreshTask(refreshDelay, isCameraCapture, mediaRepository, context);
                    // Stored so that the next accepted change can cancel it.
                    mediaRepository.pendingRefresh = refreshTask;
                    mediaRepository.handler.postDelayed(refreshTask, refreshDelay);
                    Logger4.log(3, "PickerRepository", "MediaStore onChange: scheduled refresh in " + refreshDelay + "ms (isCameraCapture=" + isCameraCapture + ")");
                }
                return;
            }
        }
    }
}
