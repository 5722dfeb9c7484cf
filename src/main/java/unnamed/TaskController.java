/*
 * Holds a preview fragment, its host activity and a log tag, and provides a static step that
 * checks a background task's shared cancellation flag. When the chosen flag is false, the step
 * clears AppState.adLoading and refreshes the ad cache store for the host activity. When the flag
 * is true, only the log line is written.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.Job;

public final class TaskController {
    public final HostActivity callback;
    public boolean cancelled;
    public Job pending;
    public final PreviewFragment host;
    public long lastUpdate;
    public final String tag;

    public TaskController(PreviewFragment host, HostActivity callback) {
        Strings.lookup("", "");
        Strings.lookup("", "");
        this.host = host;
        this.callback = callback;
        this.tag = Strings.lookup("", "");
    }

    public static final void cancelIfIdle(TaskController controller, boolean isVideoTask) {
        HostActivity activity = controller.callback;
        String tag = controller.tag;
        AdStore cacheStore = AdCache.store;
        // true reads the video background flag and false reads the cutout flag; both branches then
        // act the same way.
        if (isVideoTask) {
            VideoReplaceBgTask.INSTANCE.getClass();
            AtomicBoolean videoCancelled = VideoReplaceBgTask.cancelled;
            Logger4.debug(tag, String.valueOf(videoCancelled.get()));
            if (!videoCancelled.get()) {
                AppState.adLoading = false;
                cacheStore.refresh(activity);
                return;
            }
        } else {
            CutoutManager.Companion.getClass();
            AtomicBoolean cutoutCancelled = CutoutManager.cancelledFlag;
            Logger4.debug(tag, String.valueOf(cutoutCancelled.get()));
            if (!cutoutCancelled.get()) {
                AppState.adLoading = false;
                cacheStore.refresh(activity);
            }
        }
    }
}
