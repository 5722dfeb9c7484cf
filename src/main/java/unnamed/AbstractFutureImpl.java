package unnamed;

public final class AbstractFutureImpl<V> extends AbstractFuture2<V> {
    @Override
    public final boolean setException(Throwable throwable) {
        throw null;
    }
}
