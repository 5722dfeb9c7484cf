/*
 * Computes a landscape display size, clamps it and adjusts it for device quirks, then caches it.
 * getInstance lazily creates one shared instance using double-checked locking on LOCK.
 * getCachedSize calls computeSize on first use, and computeSize measures the display that
 * getDisplay and findLargestDisplay pick.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Locale;

public final class DisplaySizeProvider {
    public static final Size FALLBACK_SIZE = new Size(640, 480);
    public static final Object LOCK = new Object();
    public static final Size MAX_SIZE = new Size(1920, 1080);
    public static final Size SMALL_SIZE = new Size(320, 240);
    /**
     * volatile so the unlocked first check in getInstance sees a fully constructed instance.
     */
    public static volatile DisplaySizeProvider sInstance;
    /**
     * Set on the first getCachedSize call; two threads racing there may each compute, and the last
     * write is kept.
     */
    public volatile Size cachedSize = null;
    public final CroppingQuirkHolder extraCroppingQuirk = new CroppingQuirkHolder();
    public final SmallDisplayQuirkHolder smallDisplayQuirk = new SmallDisplayQuirkHolder();
    public final DisplayManager displayManager;

    public DisplaySizeProvider(Context context) {
        this.displayManager = (DisplayManager) context.getSystemService("display");
    }

    /**
     * Only the context from the call that creates the instance supplies the DisplayManager;
     * contexts passed later are ignored.
     */
    public static DisplaySizeProvider getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                try {
                    if (sInstance == null) {
                        sInstance = new DisplaySizeProvider(context);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return sInstance;
    }

    /**
     * Picks the display with the largest real pixel area, skipping displays whose getState()
     * returns 1 when z is true. Ties keep the earlier display because the comparison is strict.
     * Returns null for an empty array or when every display is skipped.
     */
    public static Display findLargestDisplay(Display[] displayArr, boolean z) {
        int i = -1;
        Display display = null;
        for (Display display2 : displayArr) {
            if (!z || display2.getState() != 1) {
                Point point = new Point();
                display2.getRealSize(point);
                int i2 = point.x * point.y;
                if (i2 > i) {
                    display = display2;
                    i = i2;
                }
            }
        }
        return display;
    }

    /**
     * Measures the largest display without the state filter, then applies four steps in order:
     * small-size replacement, landscape swap, area clamp and cropping-quirk override. The clamp
     * therefore sees the swapped size, and the quirk result can exceed the clamp.
     */
    public final Size computeSize() {
        Point point = new Point();
        getDisplay(false).getRealSize(point);
        Size size = new Size(point.x, point.y);
        Size size2 = SizeUtil.ZERO;
        // An area below 320x240 (76,800 px) is replaced. If the quirk holder is set, the Size
        // stored in SmallDisplaySizeQuirk.a under the upper-cased Build.MODEL is used; otherwise,
        // or when no entry exists, 640x480 is used.
        if (size.getWidth() * size.getHeight() < SizeUtil.area(SMALL_SIZE)) {
            String upperCase = Build.MODEL.toUpperCase(Locale.US);
            SmallDisplayQuirkHolder quirkHolder = this.smallDisplayQuirk;
            Size size3 = null;
            if (quirkHolder.quirk != null) {
                size3 = (Size) SmallDisplaySizeQuirk.a.get(upperCase);
            }
            if (size3 == null) {
                size3 = FALLBACK_SIZE;
            }
            size = size3;
        }
        // Swaps to landscape; for example, 1080x2400 becomes 2400x1080.
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        // Clamped by area, not per side: 2400x1080 (2,592,000) exceeds 1920x1080 (2,073,600), so
        // the result becomes exactly 1920x1080.
        if (size.getWidth() * size.getHeight() > MAX_SIZE.getWidth() * MAX_SIZE.getHeight()) {
            size = MAX_SIZE;
        }
        // When the cropping quirk is present, the size from ExtraCroppingQuirk.c for PRIV is
        // returned if its area is larger, even beyond MAX_SIZE.
        if (this.extraCroppingQuirk.quirk != null) {
            Size sizeC = ExtraCroppingQuirk.c(Constraint.Type.PRIV);
            if (sizeC != null && sizeC.getWidth() * sizeC.getHeight() > size.getWidth() * size.getHeight()) {
                return sizeC;
            }
        }
        return size;
    }

    /**
     * A single display is returned as is, without the state filter. With several, the filtered
     * search falls back to the unfiltered one. If both searches find nothing, including when the
     * array is empty, IllegalArgumentException is thrown.
     */
    public final Display getDisplay(boolean z) {
        Display[] displays = this.displayManager.getDisplays();
        if (displays.length == 1) {
            return displays[0];
        }
        Display displayFindLargestDisplay = findLargestDisplay(displays, z);
        if (displayFindLargestDisplay == null && z) {
            displayFindLargestDisplay = findLargestDisplay(displays, false);
        }
        if (displayFindLargestDisplay == null) {
            throw new IllegalArgumentException("No display can be found from the input display manager!");
        }
        return displayFindLargestDisplay;
    }

    public final Size getCachedSize() {
        if (this.cachedSize != null) {
            return this.cachedSize;
        }
        this.cachedSize = computeSize();
        return this.cachedSize;
    }
}
