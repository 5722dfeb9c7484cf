/*
 * Bridges CameraX's screen-flash listener to a future: once the screen-flash UI change is applied,
 * the completer is set to null and the change is logged.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ScreenFlashCallback implements ImageCapture.ScreenFlashListener {
    public final CallbackToFutureAdapter.Completer callback;

    public ScreenFlashCallback(CallbackToFutureAdapter.Completer callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompleted() {
        Logger.log("Camera2CapturePipeline", "ScreenFlashTask#preCapture: UI change applied");
        // The value is null because the future only signals completion.
        this.callback.set(null);
    }
}
