/*
 * Singleton ItemProvider whose getData always returns the empty coroutine context, so anything
 * built from it gets no extra context elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DefaultCallbackProvider implements ItemProvider {
    public static final DefaultCallbackProvider INSTANCE;

    static {
        INSTANCE = new DefaultCallbackProvider();
    }

    @Override
    public final CoroutineContext getData() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
