/*
 * Runs later for an EventDispatcher, reading its listener at run time and passing the stored path
 * to a call reached through that listener.
 */
package unnamed;

import androidx.media3.exoplayer.e;

public final class DeferredCallRunnable implements Runnable {
    public final EventDispatcher owner;
    public final String path;

    public DeferredCallRunnable(EventDispatcher owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final void run() {
        e.b listener = owner.listener;
        // Triggers MediaUtil's class initialization.
        int sdkInt = MediaUtil.sdkInt;
        listener.this$0.r.q(path);
    }
}
