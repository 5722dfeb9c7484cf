/*
 * Runnable that completes a Guava LocalCache refresh: the cache segment takes the result of the
 * loading future, stores it for the key and hash, and records load statistics.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.logging.Level;

public final class RefreshTask implements Runnable {
    public final com.google.common.cache.LocalCache.Segment segment;
    public final Object key;
    public final int hash;
    public final com.google.common.cache.LocalCache.LoadingValueReference valueRef;
    public final ListenableFuture result;

    public RefreshTask(
            com.google.common.cache.LocalCache.Segment segment,
            Object key,
            int hash,
            com.google.common.cache.LocalCache.LoadingValueReference valueRef,
            ListenableFuture result) {
        this.segment = segment;
        this.key = key;
        this.hash = hash;
        this.valueRef = valueRef;
        this.result = result;
    }

    @Override
    public final void run() {
        // Any Throwable, errors included, is logged as a warning and set on the loading
        // reference's future, so callers waiting on that future see the failure and it does not
        // escape into the executor.
        try {
            this.segment.getAndRecordStats(key, hash, valueRef, result);
        } catch (Throwable throwable) {
            com.google.common.cache.LocalCache.logger.log(Level.WARNING, "Exception thrown during refresh", throwable);
            valueRef.futureValue.setException(throwable);
        }
    }
}
