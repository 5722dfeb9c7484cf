/*
 * Function that copies a given Multiset into an ImmutableMultiset, keeping each element's count.
 */
package unnamed;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Multiset;

import java.util.function.Function;

public final class ImmutableMultisetConverter implements Function {
    @Override
    public final Object apply(Object obj) {
        return ImmutableMultiset.copyOf((Multiset) obj);
    }
}
