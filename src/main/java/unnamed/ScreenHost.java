package unnamed;

import android.app.Activity;

/** A screen the language list reports to; Holder keeps the one on screen. */
public interface ScreenHost {
    final class Holder {
        public static Activity activity;
    }
}
