package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's IO dispatcher under the name the home screen uses. */
public final class DispatcherPool {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
