package unnamed;

import android.view.Window;

public class WindowAttributesSetter extends WindowConfigurer {
    @Override
    public void apply(Window window) {
        // Passes the window's own attributes object to LayoutParamsHelper.apply.
        LayoutParamsHelper.apply(window.getAttributes());
    }
}
