package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Lays a window out edge to edge (behind the system bars); the screen pads itself by the insets. */
public final class EdgeToEdge {
    public static void enable(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
