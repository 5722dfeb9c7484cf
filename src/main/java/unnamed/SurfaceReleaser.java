package unnamed;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/** Releases the preview surface once the camera no longer uses it. */
public final class SurfaceReleaser implements Consumer<SurfaceRequest.Result> {
    public final Surface surface;

    public SurfaceReleaser(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        surface.release();
    }
}
