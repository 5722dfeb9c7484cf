/*
 * Turns a stored future into a chaining step whose result is the future held by a FutureSource.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class ChainedFutureFunction implements FutureFunction {
    public final ListenableFuture sourceFuture;

    public ChainedFutureFunction(ListenableFuture sourceFuture) {
        this.sourceFuture = sourceFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws InterruptedException, ExecutionException {
        FutureSource input = (FutureSource) obj;
        // get() blocks until the stored future completes and rethrows its failure as
        // ExecutionException; its result must be a FutureSource.
        return ((FutureSource) this.sourceFuture.get()).getFuture();
    }
}
