/*
 * Wraps a TextureView's existing listener while ScanPreviewController.attachSurface waits for the
 * texture to become available. Every callback is forwarded to the wrapped listener when one
 * exists. On the first availability, it puts the wrapped listener back on the view, clears the
 * controller's textureListener and seeks the shared player to 0, so the rewind happens once per
 * wait.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;
import kotlin.jvm.internal.Intrinsics;

public final class TextureListener implements TextureView.SurfaceTextureListener {
    public final ScanPreviewController controller;
    /**
     * May be null when the view had no listener; each forward checks for that.
     */
    public final TextureView.SurfaceTextureListener listener;
    public final TextureView view;

    public TextureListener(TextureView.SurfaceTextureListener surfaceTextureListener, TextureView view, ScanPreviewController controller) {
        this.listener = surfaceTextureListener;
        this.view = view;
        this.controller = controller;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int i, int i2) {
        Intrinsics.checkParameterIsNotNull(surface, Strings.get("",""));
        TextureView.SurfaceTextureListener surfaceTextureListener = this.listener;
        if (surfaceTextureListener != null) {
            surfaceTextureListener.onSurfaceTextureAvailable(surface, i, i2);
        }
        // Restores the view's own listener, or null if there was none, after forwarding so that
        // listener also saw this event.
        this.view.setSurfaceTextureListener(surfaceTextureListener);
        this.controller.textureListener = null;
        Object instanceLock = VideoPlayManager.instanceLock;
        androidx.media3.common.Player player = VideoPlayManager.Companion.getInstance().player;
        if (player != null) {
            player.seekTo(0L);
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Intrinsics.checkParameterIsNotNull(surface, Strings.get("",""));
        TextureView.SurfaceTextureListener surfaceTextureListener = this.listener;
        if (surfaceTextureListener != null) {
            return surfaceTextureListener.onSurfaceTextureDestroyed(surface);
        }
        // With no wrapped listener, returning true tells TextureView to release the SurfaceTexture
        // itself.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int i, int i2) {
        Intrinsics.checkParameterIsNotNull(surface, Strings.get("",""));
        TextureView.SurfaceTextureListener surfaceTextureListener = this.listener;
        if (surfaceTextureListener != null) {
            surfaceTextureListener.onSurfaceTextureSizeChanged(surface, i, i2);
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        Intrinsics.checkParameterIsNotNull(surface, Strings.get("",""));
        TextureView.SurfaceTextureListener surfaceTextureListener = this.listener;
        if (surfaceTextureListener != null) {
            surfaceTextureListener.onSurfaceTextureUpdated(surface);
        }
    }
}
