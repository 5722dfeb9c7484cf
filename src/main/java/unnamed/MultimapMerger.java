/*
 * Combiner that merges the second collector into the first. For each entry in the second's list a,
 * it passes the entry's fields a, b and c, plus the stored merge function, to the first
 * collector's a method, then returns the first, now changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.BinaryOperator;

public final class MultimapMerger implements BinaryOperator {
  public final BinaryOperator combiner;

  public MultimapMerger(BinaryOperator mergeFunction) {
    this.combiner = mergeFunction;
  }

  @Override
  public final Object apply(Object collector1, Object collector2) {
    com.google.common.collect.w0.a_2 collector;
    collector = (com.google.common.collect.w0.a_2) collector1;
    com.google.common.collect.w0.a_2 collector3;
    collector3 = (com.google.common.collect.w0.a_2) collector2;
    ArrayList entries = collector3.a;
    int size = entries.size();
    for (int i = 0; i < size; i++) {
      com.google.common.collect.w0.b entry2;
      entry2 = (com.google.common.collect.w0.b) entries.get(i);
      collector.a(entry2.a, entry2.b, entry2.c, this.combiner);
    }
    return collector;
  }
}
