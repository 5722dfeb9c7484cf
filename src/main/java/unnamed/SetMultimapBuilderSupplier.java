/*
 * Supplier that returns a new, empty ImmutableSetMultimap builder on every get call.
 */
package unnamed;

import com.google.common.collect.ImmutableSetMultimap;

import java.util.function.Supplier;

public final class SetMultimapBuilderSupplier implements Supplier {
    @Override
    public final Object get() {
        return ImmutableSetMultimap.builder();
    }
}
