/*
 * Runnable that runs one of two actions, chosen by the action code fixed at construction. Code 0
 * passes the target, cast to a WeakReference, to D8.b. Any other code casts the target to
 * ResultPreviewFragment and calls scheduleProgressUpdate.
 */
package unnamed;

import com.inmobi.media.D8;

import java.lang.ref.WeakReference;

public final class ActionRunnable2 implements Runnable {
    public final int action;
    public final Object target;

    public ActionRunnable2(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                D8.b((WeakReference) obj);
                return;
            // The target's type must match the code, or run throws a ClassCastException.
            default:
                ((ResultPreviewFragment) obj).scheduleProgressUpdate();
                return;
        }
    }
}
