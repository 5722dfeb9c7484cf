/*
 * Merge step for Guava multimaps. It copies every entry of the second argument into the first and
 * returns the first, so the left multimap is changed in place and must accept puts.
 */
package unnamed;

import com.google.common.collect.Multimap;

import java.util.function.BinaryOperator;

public final class MultimapMergeOperator implements BinaryOperator {
    @Override // java.util.function.BinaryOperator
    public final Object apply(Object obj, Object obj2) {
        Multimap multimap = (Multimap) obj;
        multimap.putAll((Multimap) obj2);
        return multimap;
    }
}
