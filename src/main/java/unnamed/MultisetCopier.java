/*
 * A Guava Function that copies a Collection into an ImmutableMultiset; any input that isn't a
 * Collection fails with ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;

import java.util.Collection;

public final class MultisetCopier implements Function {
    public MultisetCopier() {
    }

    @Override
    public final Object apply(Object obj) {
        return ImmutableMultiset.copyOf((Collection) obj);
    }
}
