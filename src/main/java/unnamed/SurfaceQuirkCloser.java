/*
 * Decides once, at construction, whether this device needs deferrable surfaces force-closed.
 * TextureViewIsClosedQuirk is checked in displayQuirks, while the orientation and
 * secondary-session quirks are checked in cameraQuirks. forceCloseSurfaces closes every surface in
 * a list if any of the three is present.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;

public final class SurfaceQuirkCloser {
    public final boolean hasTextureViewClosedQuirk;
    public final boolean hasPreviewOrientationQuirk;
    public final boolean hasConfigureSurfaceQuirk;

    public SurfaceQuirkCloser(ElementCollection cameraQuirks, ElementCollection displayQuirks) {
        this.hasTextureViewClosedQuirk = displayQuirks.containsType(TextureViewIsClosedQuirk.class);
        this.hasPreviewOrientationQuirk = cameraQuirks.containsType(PreviewOrientationIncorrectQuirk.class);
        this.hasConfigureSurfaceQuirk = cameraQuirks.containsType(ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }

    public final void forceCloseSurfaces(ArrayList list) {
        // With none of the three quirks, the list is left untouched and nothing is logged.
        if (!this.hasTextureViewClosedQuirk && !this.hasPreviewOrientationQuirk && !this.hasConfigureSurfaceQuirk) {
            return;
        }
        // A null list does nothing, while an empty list still logs. Every element must be a
        // DeferrableSurface, or the cast throws.
        if (list != null) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object surface = list.get(i);
                i++;
                ((DeferrableSurface) surface).close();
            }
            Logger.d("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}
