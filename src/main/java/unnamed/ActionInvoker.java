/*
 * Runs one of three no-argument actions, chosen by the kind given at construction. Each branch
 * casts the stored object to the type it needs, and every branch returns Unit.
 */
package unnamed;

import androidx.media3.exoplayer.e;

import java.io.File;
import kotlin.Unit;

public final class ActionInvoker implements NoArgFunction {
    public final int kind;
    public final Object actionAdapter;

    public ActionInvoker(Object obj, int i) {
        this.kind = i;
        this.actionAdapter = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reports false to a frame's callback. Kind 1 removes a file's cache entry, keyed
        // by absolute path, while holding the cache lock. Any other kind resumes a dialog's
        // player.
        switch (this.kind) {
            case 0:
                FrameData frameData = (FrameData) this.actionAdapter;
                frameData.callback.invoke(false);
                return Unit.INSTANCE;
            case 1:
                File file = (File) this.actionAdapter;
                synchronized (FileCache.lock) {
                    FileCache.entries.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            default:
                MagicBgDialog magicBgDialog = (MagicBgDialog) this.actionAdapter;
                // The player is resumed only while the dialog is added and its player exists.
                // Otherwise the action does nothing.
                if (magicBgDialog.isAdded()) {
                    e player = magicBgDialog.player;
                    if (player != null) {
                        player.setPlayWhenReady(true);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
