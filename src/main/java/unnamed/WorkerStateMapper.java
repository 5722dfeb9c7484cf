package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Returns the context element as a ContextDispatcher, or null when it is another kind of element.
 */
public final class WorkerStateMapper implements Function1 {

    @Override
    public final Object invoke(final Object obj) {
        // The cast throws ClassCastException when obj is not a CoroutineContextBase.Element; it
        // does not return null.
        final kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
        if (element instanceof kotlinx.coroutines.CoroutineDispatcher) {
            return (kotlinx.coroutines.CoroutineDispatcher) element;
        }
        return null;
    }
}
