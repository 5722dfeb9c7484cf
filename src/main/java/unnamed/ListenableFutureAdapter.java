package unnamed;

import com.google.common.util.concurrent.ExecutionList;
import com.google.common.util.concurrent.ForwardingFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Guava's JdkFutureAdapters adapter (a plain Future made listenable): the first listener starts a
 * wait for the future on the adapter's executor (MultiTaskRunnable2 kind 3), which then runs the
 * listeners.
 */
public final class ListenableFutureAdapter<V> extends ForwardingFuture<V> implements ListenableFuture<V> {
    public final ExecutionList executionList = new ExecutionList();
    public final Future<V> delegate;
    private final Executor adapterExecutor;
    private final AtomicBoolean hasListeners = new AtomicBoolean(false);

    public ListenableFutureAdapter(Future<V> delegate, Executor adapterExecutor) {
        this.delegate = delegate;
        this.adapterExecutor = adapterExecutor;
    }

    @Override
    protected Future<V> delegate() {
        return delegate;
    }

    @Override
    public void addListener(Runnable listener, Executor exec) {
        executionList.add(listener, exec);
        if (hasListeners.compareAndSet(false, true)) {
            if (delegate.isDone()) {
                executionList.execute();
                return;
            }
            adapterExecutor.execute(new MultiTaskRunnable2(this, 3));
        }
    }
}
