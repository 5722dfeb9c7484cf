/*
 * A GL task that reopens the camera on an EffectGLSurfaceView's current SurfaceTexture at the
 * view's stored width and height. It opens only when a texture exists and a frame has been flagged
 * available; otherwise it logs that the texture is not valid. Any exception tells the activity the
 * camera failed and reports a wrapped error.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class PreviewSwitchTask implements EffectGLSurfaceView.GlTask {
    public PreviewSwitchTask(EffectGLSurfaceView target) {
        this.target = target;
    }

    @Override
    public final boolean run() {
        EffectGLSurfaceView $this$run = this.target;
        try {
            if ($this$run.getMSurfaceTexture() != null && $this$run.frameAvailable.get()) {
                SurfaceTexture surfaceTexture = $this$run.getMSurfaceTexture();
                if (surfaceTexture != null) {
                    $this$run.cameraController.openCamera(surfaceTexture, $this$run.getMViewWidth(), $this$run.getMViewHeight());
                }
            } else {
                Logger4.log(5, $this$run.TAG, "SurfaceTexture not valid for switch");
            }
        } catch (Exception ex) {
            $this$run.activity.onCameraFailed();
            int bufferSize;
            // A bufferSize of -1 falls back to 2048.
            AppFilesDir.reportError(new RuntimeException(MessageFormatter.build((bufferSize = GlShaderFactory.bufferSize) == -1 ? 2048 : bufferSize, "openCamera error "), ex));
        }

        // Returns true whether the camera opened, was skipped or failed.
        return true;
    }

    public final EffectGLSurfaceView target;
}
