/*
 * Coroutine context key that pairs a base key with a function that casts a context element to the
 * narrower type E.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class FilteredKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    public final Function1<CoroutineContext.Element, E> castFilter;
    public final CoroutineContext.Key<?> baseKeyRef;

    public FilteredKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> castFilter) {
        Intrinsics.checkNotNull(baseKey, "baseKey");
        this.castFilter = (Function1<CoroutineContext.Element, E>) (Function1) castFilter;
        // Nested keys collapse to the root: if C is built from B, which was built from A, then C's
        // baseKeyRef is A, so baseKeyRef is never itself a FilteredKey.
        this.baseKeyRef = baseKey instanceof FilteredKey ? ((FilteredKey) baseKey).baseKeyRef : baseKey;
    }
}
