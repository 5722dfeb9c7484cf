package unnamed;

import android.view.Window;

public final class ImmersiveWindowHelper extends WindowHelper {

    @Override
    public void apply(Window window) {
        Preconditions2.checkNotNullParameter(window, "window");
        LayoutParamsHelper.apply(window.getAttributes());
    }

}
