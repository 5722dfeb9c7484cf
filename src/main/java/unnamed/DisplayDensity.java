package unnamed;

import android.content.res.Resources;

public final class DisplayDensity {
    public static final class Companion {
        /** The screen's density (dpi) that decoded bitmaps are scaled to. */
        public static final int targetDensity = Resources.getSystem().getDisplayMetrics().densityDpi;
    }
}
