/*
 * Final concrete subclass of Guava's AbstractFuture that overrides setException.
 */
package unnamed;

public final class AbstractFutureImpl<V> extends com.google.common.util.concurrent.AbstractFuture<V> {
    @Override
    public final boolean setException(Throwable throwable) {
        throw null;
    }
}
