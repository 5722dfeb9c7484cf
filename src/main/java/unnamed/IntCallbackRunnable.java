/*
 * Calls the stored one-argument function with the stored value plus one, so a value of 4 invokes
 * it with 5. The constructor casts the function to FunctionReferenceImpl, so any other kind of
 * Function1 fails at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntCallbackRunnable implements Runnable {
    public final FunctionReferenceImpl callback;
    public final int value;

    public IntCallbackRunnable(Function1 callback, int value) {
        this.callback = (FunctionReferenceImpl) callback;
        this.value = value;
    }

    @Override
    public final void run() {
        final Integer next = this.value + 1;
        ((Function1) callback).invoke(next);
    }
}
