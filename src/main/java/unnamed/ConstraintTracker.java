/*
 * Holds a tracked state of type T and fans changes out to registered listeners, with subclasses
 * supplying fetchState, startTracking and stopTracking. One lock guards both the listener set and
 * the state. setState ignores a value equal to the current one; otherwise it stores the value and
 * queues the listener callbacks on the executor's c. Removing the last listener calls
 * stopTracking.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Context appContext;
    public final LinkedHashSet listeners;
    public final Object lock;
    public T state;
    public final TaskExecutor taskExecutor;

    public ConstraintTracker(@NonNull Context context, @NonNull TaskExecutor taskExecutor) {
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract T fetchState();

    public final void removeListener(ConstraintObserver constraintListener) {
        synchronized (this.lock) {
            // stopTracking runs only when this call removed something and left the set empty, so
            // removing an unknown listener never stops tracking.
            if (this.listeners.remove(constraintListener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(T t) {
        synchronized (this.lock) {
            T current = this.state;
            // Identity first, then equals: null to null is skipped, and a null current state
            // counts as changed for any non-null value.
            if (current != t && (current == null || !current.equals(t))) {
                this.state = t;
                // Notify a snapshot of the listeners on the executor
                ArrayList snapshot = new ArrayList(this.listeners);
                ((WorkManagerTaskExecutor) this.taskExecutor).c.execute(new Runnable() {
                    @Override
                    public final void run() {
                        // The copy taken under the lock lets callbacks run without the lock,
                        // unaffected by later adds or removes.
                        Iterator it = snapshot.iterator();
                        while (it.hasNext()) {
                            ((ValueCallback) it.next()).accept(t);
                        }
                    }
                });
            }
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
