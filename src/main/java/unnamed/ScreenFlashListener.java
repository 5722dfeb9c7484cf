/*
 * On apply, completes the wrapper's pending work while holding the wrapper's lock. If no pending
 * listener is set, it logs a warning first and still calls completePending.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenFlashListener implements ScreenFlashControl.ApplyListener {
    public final ScreenFlashWrapper wrapper;

    public ScreenFlashListener(ScreenFlashWrapper screenFlashWrapper) {
        this.wrapper = screenFlashWrapper;
    }

    @Override
    public final void onApply() {
        ScreenFlashWrapper screenFlashWrapper = this.wrapper;
        synchronized (screenFlashWrapper.lock) {
            if (screenFlashWrapper.pendingListener == null) {
                CameraLogger.warn("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            screenFlashWrapper.completePending();
            Unit unit = Unit.INSTANCE;
        }
    }
}
