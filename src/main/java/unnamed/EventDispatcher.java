/*
 * Holds an optional Handler and listener and posts a PlayerReleaseTask for a source item onto that
 * handler's thread.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.e;

public final class EventDispatcher {
    @Nullable
    public final Handler handler;
    @Nullable
    public final e.b listener;

    public EventDispatcher(@Nullable Handler handler, @Nullable e.b listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public final void dispatchEvent(SourceItem sourceItem) {
        // Empty block only acquires the item's monitor before it is posted.
        synchronized (sourceItem) {
        }
        Handler handler = this.handler;
        if (handler != null) {
            // Without a handler nothing is posted and the item is dropped; the posted task
            // receives this dispatcher and the item.
            handler.post(new PlayerReleaseTask(this, sourceItem));
        }
    }
}
