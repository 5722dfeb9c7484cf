/*
 * Runnable that dispatches on kind. When kind is 0 it runs ScheduledTask.execute on the target.
 * Any other value passes the target, cast to Future, to Futures.b.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Future;

public final class CallbackRunnable2 implements Runnable {

    public final int kind;

    public final Object target;

    public CallbackRunnable2(Object object, int i) {

        this.kind = i;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ScheduledTask.execute((ScheduledTask) target);
                break;
            default:
                Futures.b((Future) target);
        }
    }
}
