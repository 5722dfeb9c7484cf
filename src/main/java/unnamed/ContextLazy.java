/*
 * Zero-argument function whose invoke returns ContextUtils.create applied to the stored Context
 * and Dispatchers2.dispatcher, computed again on every call.
 */
package unnamed;

import android.content.Context;

public final class ContextLazy extends ArityLambda implements Func0 {
    public final Context context;

    public ContextLazy(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ContextUtils.create(this.context, Dispatchers2.dispatcher);
    }
}
