package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHelper {
    public static android.graphics.Insets getInsets(WindowInsets windowInsets) {
        Insets insets;
        insets = windowInsets.getInsets(128);
        return insets;
    }
}
