/*
 * Wraps one object and hands it out two ways: provide() casts it to a Context. get() reads the
 * config of a ConfigHolder and fails if that config is null.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextSupplier implements ValueSource, InstanceSource {
    public final Object holder;

    public ContextSupplier(Object obj) {
        this.holder = obj;
    }

    @Override
    public Object provide() {
        return (Context) this.holder;
    }

    @Override
    public Object get() {
        Config config = ((ConfigHolder) this.holder).config;
        Intrinsics.checkNotNull(config);
        return config;
    }
}
