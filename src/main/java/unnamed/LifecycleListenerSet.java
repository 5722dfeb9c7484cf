/*
 * Glide lifecycle listener that passes each start, stop and destroy event to every registered
 * Target.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.collections.CollectionsKt;

public final class LifecycleListenerSet implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, so a Target held nowhere else can be garbage-collected and leave
     * the set without being removed.
     */
    public final Set<Target<?>> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override // unnamed.LifecycleListener
    public final void onStart() {
        // Loops over a copy of the set, so a Target that changes the set during its callback
        // causes no ConcurrentModificationException.
        Iterator it = CollectionsKt.toMutableList(this.listeners).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStart();
        }
    }

    @Override // unnamed.LifecycleListener
    public final void onStop() {
        Iterator it = CollectionsKt.toMutableList(this.listeners).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStop();
        }
    }

    @Override // unnamed.LifecycleListener
    public final void onDestroy() {
        Iterator it = CollectionsKt.toMutableList(this.listeners).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onDestroy();
        }
    }
}
