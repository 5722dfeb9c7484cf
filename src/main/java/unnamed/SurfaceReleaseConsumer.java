/*
 * Releases one output handle for a GL renderer. It closes the handle and drops its entry from the
 * renderer's surface map. Only when a surface was mapped, it removes that surface from the
 * renderer after checking initialization and the GL thread.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceReleaseConsumer implements Callback {
    public final GlRenderer owner;
    public final SurfaceOutputHandle closeable;

    public SurfaceReleaseConsumer(GlRenderer owner, SurfaceOutputHandle closeable) {
        this.owner = owner;
        this.closeable = closeable;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceOutputHandle.OutputSurface os = (SurfaceOutputHandle.OutputSurface) obj;
        try {
            closeable.close();
            Surface surface = (Surface) owner.outputSurfaces.remove(closeable);
            if (surface != null) {
                SurfaceRenderer renderer = owner.renderer;
                GlPreconditions.checkInitialized(renderer.initialized, true);
                GlPreconditions.checkCurrentThread(renderer.glThread);
                renderer.removeOutputSurface(surface, true);
            }
        } catch (Throwable th) {
            // Checked exceptions from close pass through unchanged and undeclared, by way of the
            // generic cast. The returned value is never reached.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
