/*
 * Runnable whose kind picks one of four deferred actions on target with argument. Kind 0 finishes
 * a URI load and kind 2 swaps in a new SurfaceTexture and Surface. The other kinds pass a String
 * argument to a static method in com.inmobi.media.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;

import com.inmobi.media.Ia;

import java.util.Iterator;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                UriSource.Listener listener = (UriSource.Listener) obj2;
                Uri uri = (Uri) obj;
                // loading is cleared before onUriLoaded runs, so the callback already sees it as
                // false.
                listener.loading = false;
                listener.onUriLoaded(uri);
                return;
            case 1:
                Ia.a((Ia) obj2, (String) obj);
                return;
            case 2:
                SurfaceTextureHolder holder = (SurfaceTextureHolder) obj2;
                SurfaceTexture surfaceTexture = (SurfaceTexture) obj;
                // The old texture and surface are kept so they can be released after the swap;
                // either may be null, and a null one is skipped.
                SurfaceTexture oldSurfaceTexture = holder.texture;
                Surface oldSurface = holder.surface;
                Surface newSurface = new Surface(surfaceTexture);
                holder.texture = surfaceTexture;
                holder.surface = newSurface;
                Iterator<SurfaceTextureHolder.Listener> it = holder.listeners.iterator();
                while (it.hasNext()) {
                    // Listeners get the new surface before the old one is released.
                    it.next().onSurfaceChanged(newSurface);
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            // Any kind other than 0, 1 or 2 reaches this call.
            default:
                com.inmobi.media.v6.c((com.inmobi.media.v6) obj2, (String) obj);
        }
    }
}
