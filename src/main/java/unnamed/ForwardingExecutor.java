/*
 * Executor that passes every runnable on to fh.g().b.c.execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ForwardingExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        fh.g().b.c.execute(runnable);
    }
}
