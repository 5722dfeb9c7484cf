/*
 * Supplier that creates a new, empty Guava ImmutableBiMap.Builder on every get call, so callers
 * never share a builder.
 */
package unnamed;

import com.google.common.collect.ImmutableBiMap;

import java.util.function.Supplier;

public final class ImmutableBiMapBuilderSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return new ImmutableBiMap.Builder();
    }
}
