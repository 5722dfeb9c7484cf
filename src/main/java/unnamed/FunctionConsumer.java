/*
 * Adapts an ActionHandler to ProgressListener3 by passing each progress value to the handler; a
 * null value fails the Kotlin null check first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements ProgressListener3 {
    public final ActionHandler action;

    public FunctionConsumer(ActionHandler function) {
        this.action = function;
    }

    @Override
    public final void onProgress(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        this.action.invoke(obj);
    }
}
