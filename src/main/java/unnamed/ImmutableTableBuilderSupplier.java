/*
 * Supplies a new, empty raw ImmutableTable.Builder on every get call.
 */
package unnamed;

import com.google.common.collect.ImmutableTable;

import java.util.function.Supplier;

public final class ImmutableTableBuilderSupplier implements Supplier<ImmutableTable.Builder> {
	@Override
	public final ImmutableTable.Builder get() {
		return new ImmutableTable.Builder();
	}
}
