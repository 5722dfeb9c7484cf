/*
 * Records the remaining bottom space in pixels and whether it reaches requiredSpace, logging all
 * three values; requiredSpace should be set before checkBottomSpace is called.
 */
package unnamed;

import android.util.Log;

public final class CameraLayoutPreCalc {
    public static boolean canFitBelow;
    public static int remainingSpace;
    public static int requiredSpace;

    public static void checkBottomSpace(int remaining) {
        remainingSpace = remaining;
        // Equal values count as fitting: 300 remaining against 300 required gives true. While
        // requiredSpace is still 0, any non-negative value fits.
        boolean fits = remaining >= requiredSpace;
        canFitBelow = fits;
        Log.d("CameraLayoutPreCalc", "  - 底部剩余空间是 " + remaining + " px");
        Log.d("CameraLayoutPreCalc", "  - 需要的最小空间是: " + requiredSpace + " px");
        Log.d("CameraLayoutPreCalc", "计算底部空间是否能放下类型选择布局: " + canFitBelow);
    }
}
