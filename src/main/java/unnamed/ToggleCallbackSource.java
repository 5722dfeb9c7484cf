/*
 * A Glide lifecycle listener that also declares a nested boolean result callback.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;


public interface ToggleCallbackSource extends LifecycleListener {

    interface BooleanCallback {
        void onResult(boolean success);
    }
}
