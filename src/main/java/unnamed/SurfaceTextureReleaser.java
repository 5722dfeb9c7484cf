/*
 * Completion callback that tears down a SurfaceTexture and its Surface once a task result arrives,
 * then lowers the owning TextureOwner's surface count and notifies it; the result is cast but
 * otherwise unused.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureReleaser implements Callback {
    public final TextureOwner textureOwner;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceTextureReleaser(TextureOwner textureOwner, SurfaceTexture surfaceTexture, Surface surface) {
        this.textureOwner = textureOwner;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object o) {
        TaskResult result = (TaskResult) o;
        TextureOwner textureOwner = this.textureOwner;
        // getClass() fails fast with a NullPointerException if no owner was supplied, before
        // anything is released.
        textureOwner.getClass();
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // The frame listener is cleared before release, so no frame callback is left pointing at a
        // released texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        textureOwner.surfaceCount--;
        textureOwner.onSurfaceCountChanged();
    }
}
