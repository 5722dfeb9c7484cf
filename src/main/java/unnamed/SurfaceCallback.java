/*
 * Waits once for a SurfaceView surface on behalf of ScanPreviewController.attachSurface. When the
 * surface is created, it unregisters itself, clears the controller's surfaceCallback so a later
 * attachSurface can register anew, and seeks the shared VideoPlayManager player to 0. Changed and
 * destroyed events only check their argument.
 */
package unnamed;

import android.view.SurfaceHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final ScanPreviewController controller;
    /**
     * Holder this was added to, kept so the callback can remove itself from inside surfaceCreated.
     */
    public final SurfaceHolder surfaceHolder;

    public SurfaceCallback(SurfaceHolder surfaceHolder, ScanPreviewController controller) {
        this.surfaceHolder = surfaceHolder;
        this.controller = controller;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder holder, int i, int i2, int i3) {
        Intrinsics.checkParameterIsNotNull(holder, Strings.get("",""));
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, Strings.get("", ""));
        this.surfaceHolder.removeCallback(this);
        this.controller.surfaceCallback = null;
        Object instanceLock = VideoPlayManager.instanceLock;
        androidx.media3.common.Player player = VideoPlayManager.Companion.getInstance().player;
        if (player != null) {
            player.seekTo(0L);
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, Strings.get("", ""));
    }
}
