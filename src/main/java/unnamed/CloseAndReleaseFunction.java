/*
 * Closes the resource, then closes the cleanup object's surface, then returns the future from
 * releasing the resource; the argument to apply is ignored, and this order runs on every call.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class CloseAndReleaseFunction implements ni {
    public final SurfaceRequestResult cleanup;
    public final eh0 resource;

    public CloseAndReleaseFunction(eh0 resource, SurfaceRequestResult cleanup) {
        this.resource = resource;
        this.cleanup = cleanup;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        this.resource.close();
        this.cleanup.closeSurface();
        return this.resource.release();
    }
}
