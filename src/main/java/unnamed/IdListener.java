package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;

/** Watches the lifecycle of the screen that the device-id user lives on. */
public abstract class IdListener implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;

    protected IdListener(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
