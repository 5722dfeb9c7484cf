/*
 * Runs one of two release actions chosen by its int code. Code 0 releases each value in the
 * target's releasables map and does nothing when the map is null. Any other code calls release on
 * the target itself.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;

public final class ReleaseTask implements Runnable {
    public final int type;
    public final Object target;

    public ReleaseTask(Object viewModel, int task) {
        this.type = task;
        this.target = viewModel;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                ((ReleasableHolder) this.target).release();
                return;
            case 0:
                AbstractMap some_map = ((MapOwner) this.target).releasables;
                if (some_map != null) {
                    Iterator<Releasable> it = ((Collection<Releasable>) some_map.values()).iterator();
                    while (it.hasNext()) {
                        it.next().release();
                    }
                }
                return;
        }
    }
}
