/*
 * Wraps Handler.createAsync, giving a handler whose messages bypass synchronization barriers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlerFactory {

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
