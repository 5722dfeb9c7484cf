/*
 * Wraps an already existing Surface as a DeferrableSurface, so provideSurface hands back a future
 * that is already complete.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceRequestResult extends DeferrableSurface {

    public final Surface surface;

    /**
     * Passes the size and int to the superclass; the other constructor uses the superclass
     * defaults.
     */
    public SurfaceRequestResult(Surface surface, Size size, int i) {
        super(size, i);
        this.surface = surface;
    }

    public SurfaceRequestResult(Surface surface) {
        this.surface = surface;
    }

    @Override // unnamed.DeferredSurface
    public final ListenableFuture<Surface> provideSurface() {
        return Futures.immediateFuture(this.surface);
    }
}
