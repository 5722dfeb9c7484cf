/*
 * Function that turns an ImmutableSortedMap.Builder into its map via buildOrThrow, which throws on
 * duplicate keys.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMap;

import java.util.function.Function;

public final class SortedMapBuilderFinisher implements Function {
    public SortedMapBuilderFinisher() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((ImmutableSortedMap.Builder) obj).buildOrThrow();
    }
}
