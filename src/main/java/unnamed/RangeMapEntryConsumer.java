/*
 * Adds one entry to an ImmutableRangeMap.Builder, deriving both the range and the value from the
 * same element with the two stored functions.
 */
package unnamed;

import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class RangeMapEntryConsumer implements BiConsumer {
    public final Function rangeFunction;
    public final Function valueFunction;

    public RangeMapEntryConsumer(Function function, Function function2) {
        this.rangeFunction = function;
        this.valueFunction = function2;
    }

    /**
     * Guava's put rejects an empty range with IllegalArgumentException; overlapping ranges fail
     * later, at build().
     */
    @Override 
    public final void accept(Object obj, Object obj2) {
        ((ImmutableRangeMap.Builder) obj).put((Range) this.rangeFunction.apply(obj2), this.valueFunction.apply(obj2));
    }
}
