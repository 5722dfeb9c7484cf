package unnamed;

public abstract class FilteredKey<B extends KeyedContext.KeyElement, E extends B> implements KeyedContext.KeyFactory<E> {

    public final BuilderAction<KeyedContext.KeyElement, E> castFilter;
    public final KeyedContext.KeyFactory<?> baseKeyRef;

    public FilteredKey(KeyedContext.KeyFactory<B> baseKey, BuilderAction<? super KeyedContext.KeyElement, ? extends E> castFilter) {
        Preconditions2.checkNotNull(baseKey, "baseKey");
        this.castFilter = (BuilderAction<KeyedContext.KeyElement, E>) (BuilderAction) castFilter;
        this.baseKeyRef = baseKey instanceof FilteredKey ? ((FilteredKey) baseKey).baseKeyRef : baseKey;
    }
}
