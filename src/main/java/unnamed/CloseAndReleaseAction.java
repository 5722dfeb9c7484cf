/*
 * Handles a SurfaceOutput event by closing that output and, if the owner had a Surface mapped to
 * it, releasing that surface through the owner's renderer. The event value is cast but not
 * otherwise used.
 */
package unnamed;

import android.view.Surface;

import java.io.Closeable;

public final class CloseAndReleaseAction implements Callback {
    public final TextureOwner owner;
    public final SurfaceOutput resource;

    public CloseAndReleaseAction(TextureOwner textureOwner, SurfaceOutput surfaceOutput) {
        this.owner = textureOwner;
        this.resource = surfaceOutput;
    }

    @Override
    public final void accept(Object obj) {
        try {
            SurfaceOutput.Event result = (SurfaceOutput.Event) obj;
            Closeable output = this.resource;
            output.close();
            // Because the mapping is removed, a second call for the same output finds null and
            // does not release the surface again.
            Surface surface = (Surface) this.owner.surfaceMap.remove(output);
            if (surface != null) {
                TextureHolder textureHolder = this.owner.renderer;
                // A failed state or handle check throws, which skips the release and propagates
                // through the catch below.
                GlPreconditions.checkState(textureHolder.state, true);
                GlPreconditions.checkValid(textureHolder.handle);
                textureHolder.releaseSurface(surface, true);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions from close() without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
