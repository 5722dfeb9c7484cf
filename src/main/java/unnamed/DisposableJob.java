package unnamed;

import java.util.concurrent.CancellationException;

/** A launched coroutine as the loading screens keep it: it can be cancelled and asked whether it still runs. */
public interface DisposableJob {
    void cancel(CancellationException cause);

    boolean isActive();
}
