package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class FilteredKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    public final BuilderAction<CoroutineContext.Element, E> castFilter;
    public final CoroutineContext.Key<?> baseKeyRef;

    public FilteredKey(CoroutineContext.Key<B> baseKey, BuilderAction<? super CoroutineContext.Element, ? extends E> castFilter) {
        Preconditions2.checkNotNull(baseKey, "baseKey");
        this.castFilter = (BuilderAction<CoroutineContext.Element, E>) (BuilderAction) castFilter;
        this.baseKeyRef = baseKey instanceof FilteredKey ? ((FilteredKey) baseKey).baseKeyRef : baseKey;
    }
}
