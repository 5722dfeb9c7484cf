package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerSet implements LifecycleListener {
    public final Set<LifecycleObserver<?>> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override // unnamed.LifecycleListener
    public final void onStart() {
        Iterator it = ListUtils.copyOf(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleObserver) it.next()).onStart();
        }
    }

    @Override // unnamed.LifecycleListener
    public final void onStop() {
        Iterator it = ListUtils.copyOf(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleObserver) it.next()).onStop();
        }
    }

    @Override // unnamed.LifecycleListener
    public final void onDestroy() {
        Iterator it = ListUtils.copyOf(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleObserver) it.next()).onDestroy();
        }
    }
}
