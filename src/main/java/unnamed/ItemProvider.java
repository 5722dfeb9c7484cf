/*
 * Gives access to a CoroutineContext through a single getter.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ItemProvider {
    CoroutineContext getData();
}
