/*
 * Zero-argument function reference whose invoke returns true off the main thread and false on it,
 * decided by the main Looper's isCurrentThread.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadCheck extends FunctionReferenceBase implements NullaryFunction {
    public MainThreadCheck(int arity, Object receiver, Class ownerType, String signature, String name, int flags) {
        super(arity, receiver, ownerType, signature, name, flags);
    }

    @Override
    public final Object invoke() {
        ((ThreadUtils.Companion) this.receiver).getClass();
        return !Looper.getMainLooper().isCurrentThread();
    }
}
