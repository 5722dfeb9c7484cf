/*
 * A MutableLiveData that raises a pending flag each time a value is set. Every registered observer
 * is wrapped in a FlagGatedObserver built from this instance and the original observer, inside an
 * ObserverWrapper. Registering while observers already exist logs a warning at level 5.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final String tag = "SingleLiveEvent";
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        if (hasObservers()) {
            // The warning is only logged; the extra observer is still registered below.
            Logger4.println(5, this.tag, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(lifecycleOwner, new ObserverWrapper(new FlagGatedObserver(this, observer)));
    }

    @Override
    public final void setValue(T obj) {
        // The flag is raised before super.setValue, which dispatches to active observers, so it is
        // already true during that dispatch.
        this.pending.set(true);
        super.setValue(obj);
    }
}
