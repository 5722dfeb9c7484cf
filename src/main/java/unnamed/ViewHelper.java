package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** Per-view animation handles, and the way to read a view's root window insets. */
public final class ViewHelper {
    public static final WeakHashMap<View, ViewAnimationHandle> animatorMap = new WeakHashMap<>();

    private ViewHelper() {
    }

    /** Reads a view's root window insets. */
    public interface RootInsetsApi {
        InsetsSnapshot getRootInsets(View view);
    }
}
