/*
 * BiConsumer that adds an enum value to the set held in field a of a Guava collector accumulator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.EnumSet;
import java.util.function.BiConsumer;

public final class EnumSetAccumulator implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        com.google.common.collect.m.b accumulator = (com.google.common.collect.m.b) obj;
        Enum element = (Enum) obj2;
        AbstractCollection set = accumulator.a;
        // The set is created lazily from the first element
        if (set == null) {
            // EnumSet.of needs a real element to learn the enum type, which is why creation waits
            // for the first value.
            accumulator.a = EnumSet.of(element);
            return;
        }
        set.add(element);
    }
}
