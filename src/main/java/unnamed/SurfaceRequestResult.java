package unnamed;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceRequestResult extends DeferredSurface {

    public final Surface surface;

    public SurfaceRequestResult(Surface surface, Size size, int i) {
        super(i, size);
        this.surface = surface;
    }

    public SurfaceRequestResult(Surface surface) {
        this.surface = surface;
    }

    @Override // unnamed.DeferredSurface
    public final ListenableFuture<Surface> provideSurface() {
        return FutureUtil.immediateFuture(this.surface);
    }
}
