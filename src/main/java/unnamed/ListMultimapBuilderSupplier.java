/*
 * Each get call returns a new, empty ImmutableListMultimap builder, so callers never share one.
 */
package unnamed;

import com.google.common.collect.ImmutableListMultimap;

import java.util.function.Supplier;

public final class ListMultimapBuilderSupplier implements Supplier {
	@Override
	public final Object get() {
		ImmutableListMultimap.Builder builder = ImmutableListMultimap.builder();
		return builder;
	}
}
