package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

public final class CroppingQuirkHolder {

    public final ExtraCroppingQuirk quirk;

    public CroppingQuirkHolder() {
        quirk = QuirkRegistry.INSTANCE.get(ExtraCroppingQuirk.class);
    }
}
