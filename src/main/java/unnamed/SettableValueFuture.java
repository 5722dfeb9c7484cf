package unnamed;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.ListenableFuture;

public final class SettableValueFuture<V> extends AbstractFuture<V> {

    /**
     * Sets the result of this {@link SettableValueFuture} unless this {@code SettableValueFuture}
     * has already been cancelled or set (including {@linkplain #setFuture set asynchronously}). When a
     * call to this method returns, the {@code SettableValueFuture} is guaranteed to be {@linkplain
     * #isDone done} <b>only if</b> the call was accepted (in which case it returns {@code true}).
     * If it returns {@code false}, the {@code SettableValueFuture} may have previously been set
     * asynchronously, in which case its result may not be known yet.
     *
     * @param value the value to be used as the result
     * @return true if the attempt was accepted, completing the {@code SettableValueFuture}
     */
    public final boolean set(@Nullable V value) {
        Object result = value == null ? AbstractFuture.NULL : value;
        if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, result)) {
            AbstractFuture.complete(this);
            return true;
        }
        return false;
    }

    /**
     * Sets the failed result of this {@link SettableValueFuture} unless this {@code SettableValueFuture}
     * has already been cancelled or set (including {@linkplain #setFuture set asynchronously}). When
     * a call to this method returns, the {@code SettableValueFuture} is guaranteed to be {@linkplain
     * #isDone done} <b>only if</b> the call was accepted (in which case it returns {@code true}).
     * If it returns {@code false}, the {@code SettableValueFuture} may have previously been set
     * asynchronously, in which case its result may not be known yet.
     *
     * @param throwable the exception to be used as the failed result
     * @return true if the attempt was accepted, completing the {@code SettableValueFuture}
     */
    public final boolean setException(Throwable throwable) {
        AbstractFuture.Failure failure = new AbstractFuture.Failure(throwable);
        if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, failure)) {
            AbstractFuture.complete(this);
            return true;
        }
        return false;
    }

    /**
     * Takes the result from the given future: at once if it is done, otherwise once it completes.
     * If this future was already cancelled, the given future is cancelled as well.
     */
    public final boolean setFuture(ListenableFuture<? extends V> future) {
        // null check
        future.getClass();
        Object localValue = value;
        if (localValue == null) {
            if (future.isDone()) {
                Object futureValue = AbstractFuture.getFutureValue(future);
                if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, futureValue)) {
                    AbstractFuture.complete(this);
                    return true;
                }
                return false;
            }
            AbstractFuture.SetFuture setFuture = new AbstractFuture.SetFuture<>(this, future);
            if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, setFuture)) {
                try {
                    future.addListener(setFuture, DirectExecutor.INSTANCE);
                    return true;
                } catch (Throwable e) {
                    AbstractFuture.Failure failure;
                    try {
                        failure = new AbstractFuture.Failure(e);
                    } catch (Throwable e1) {
                        failure = AbstractFuture.Failure.FALLBACK_INSTANCE;
                    }
                    AbstractFuture.ATOMIC_HELPER.casValue(this, setFuture, failure);
                    return true;
                }
            }
            localValue = value;
        }
        if (localValue instanceof AbstractFuture.Cancellation) {
            future.cancel(((AbstractFuture.Cancellation) localValue).wasInterrupted);
        }
        return false;
    }
}
