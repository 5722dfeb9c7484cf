package unnamed;

import android.view.SurfaceHolder;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final ScanPreviewController controller;
    public final SurfaceHolder surfaceHolder;

    public SurfaceCallback(SurfaceHolder surfaceHolder, ScanPreviewController controller) {
        this.surfaceHolder = surfaceHolder;
        this.controller = controller;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder holder, int i, int i2, int i3) {
        Preconditions2.checkParameterIsNotNull(holder, Strings.get("",""));
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder holder) {
        Preconditions2.checkParameterIsNotNull(holder, Strings.get("", ""));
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
        Preconditions2.checkParameterIsNotNull(holder, Strings.get("", ""));
    }
}
