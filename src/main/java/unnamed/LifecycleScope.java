package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A lifecycle owner's coroutine scope: coroutines launched here end when the owner is destroyed. */
public final class LifecycleScope implements CoroutineScope {
    public final CoroutineScope scope;

    public LifecycleScope(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
