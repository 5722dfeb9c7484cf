/*
 * Caches Dispatchers.Main in a static field, read once when the class loads. The private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread coroutine dispatcher. */
public final class UiDispatchers {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private UiDispatchers() {
    }
}
