package unnamed;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class WindowInsetsHelper {
   public static RoundedCorner getRoundedCornerTopRight(WindowInsets windowInsets) {
      return windowInsets.getRoundedCorner(1);
   }
}
