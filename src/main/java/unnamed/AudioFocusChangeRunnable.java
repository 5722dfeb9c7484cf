/*
 * Runnable that, when run, turns one integer focus change type into calls on the AudioFocusManager
 * that owns the captured listener.
 */
package unnamed;

import androidx.media3.exoplayer.AudioFocusManager;

public final class AudioFocusChangeRunnable implements Runnable {
    public final AudioFocusManager.AudioFocusListener audioFocusHolder;
    public final int focusChangeType;

    public AudioFocusChangeRunnable(AudioFocusManager.AudioFocusListener audioFocusHolder, int focusChangeType) {
        this.audioFocusHolder = audioFocusHolder;
        this.focusChangeType = focusChangeType;
    }

    @Override
    public final void run() {
        AudioFocusManager manager = this.audioFocusHolder.this$0;
        int i = this.focusChangeType;
        // Each known value maps to a fixed call sequence: -3 calls c(4); -2 calls b(0) then c(3);
        // -1 calls b(-1), a() and c(1); 1 calls c(2) then b(1). Any other value is only logged.
        if (i != -3) {
            if (i == -2) {
                manager.b(0);
                manager.c(3);
                return;
            } else if (i == -1) {
                manager.b(-1);
                manager.a();
                manager.c(1);
                return;
            } else if (i != 1) {
                LogHelper.warn(i, "Unknown focus change type: ", "AudioFocusManager");
                return;
            } else {
                manager.c(2);
                manager.b(1);
                return;
            }
        }
        manager.c(4);
    }
}
