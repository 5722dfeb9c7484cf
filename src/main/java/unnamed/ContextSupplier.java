package unnamed;

import android.content.Context;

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
        NullChecks.checkNotNull(config);
        return config;
    }
}
