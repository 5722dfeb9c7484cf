/*
 * Returns a new SurfaceSyncGroup with a fixed name on each call; the class requires API 34.
 */
package unnamed;

import android.window.SurfaceSyncGroup;

public final class SurfaceSyncGroupFactory {

    public static SurfaceSyncGroup create() {
        SurfaceSyncGroup surfaceSyncGroup =
            new SurfaceSyncGroup("exo-sync-b-334901521");

        return surfaceSyncGroup;
    }
}
