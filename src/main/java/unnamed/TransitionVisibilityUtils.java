package unnamed;

import android.view.View;

public final class TransitionVisibilityUtils {
    public static void setTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }
}
