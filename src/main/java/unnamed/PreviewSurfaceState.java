/*
 * Mutable holder grouping a Surface with its size, an EglContextHolder and a RenderHandler.
 */
package unnamed;

import android.view.Surface;

public final class PreviewSurfaceState {
    public EglContextHolder camera;
    public RenderHandler handler;
    public int width;
    public int height;
    public Surface surface;
}
