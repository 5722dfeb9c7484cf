/*
 * A sized output Surface that can be released; scheduleFrame does nothing by default.
 */
package unnamed;

import android.view.Surface;

public interface RenderTarget2 {
    int getHeight();

    Surface getSurface();

    int getWidth();

    void release();

    default void scheduleFrame() {
    }
}
