/*
 * Kotlin one-argument function used as an error hook: each call casts its argument to Throwable,
 * resets the held ErrorHolder with null and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearOnErrorListener implements Function1 {
    public final ErrorHolder holder;

    public ClearOnErrorListener(ErrorHolder errorHolder, ErrorHolder.Listener listener) {
        this.holder = errorHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable t = (Throwable) obj;
        this.holder.reset(null);
        return Unit.INSTANCE;
    }
}
