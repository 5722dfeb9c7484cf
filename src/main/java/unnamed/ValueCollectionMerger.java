/*
 * Merges two holders for a stream reduction. If either holder's collection a is null, the other
 * holder is returned. Otherwise the second's elements are added into the first's collection, and
 * the mutated first holder is returned.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.EnumSet;
import java.util.function.BinaryOperator;

public final class ValueCollectionMerger implements BinaryOperator {
    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        com.google.common.collect.m.b first = (com.google.common.collect.m.b) obj;
        com.google.common.collect.m.b second = (com.google.common.collect.m.b) obj2;
        AbstractCollection abstractCollection = first.a;
        if (abstractCollection == null) {
            return second;
        }
        EnumSet enumSet = second.a;
        if (enumSet == null) {
            return first;
        }
        abstractCollection.addAll(enumSet);
        return first;
    }
}
