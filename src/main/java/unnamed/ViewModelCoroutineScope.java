package unnamed;

import java.io.Closeable;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/** A view model's coroutine scope (kept under its JOB_KEY tag): its jobs are cancelled when the view model is cleared. */
public final class ViewModelCoroutineScope implements CoroutineScope, Closeable {
    public final CoroutineContext coroutineContext;

    public ViewModelCoroutineScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final void close() {
        JobKt.cancel(coroutineContext, (CancellationException) null);
    }
}
