/*
 * On onError, queues a DispatchRunnable7 built from this callback and the constant 1 on the shared
 * executor, ignoring the error code passed in.
 */
package unnamed;

public final class ExecutorCallback extends BaseCallback {
    public final ResultHolder delegate;

    public ExecutorCallback(final ResultHolder delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.BaseCallback
    public final void onError(final int i) {
        ExecutorProvider.getExecutor().execute(new DispatchRunnable7(this, 1));
    }
}
