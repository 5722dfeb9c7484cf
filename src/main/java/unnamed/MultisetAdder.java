/*
 * BiConsumer that adds an element's mapped key to a Guava Multiset, with the occurrence count
 * taken from countMapper on the same element. Per Multiset.add, a count of 0 changes nothing and a
 * negative count throws IllegalArgumentException.
 */
package unnamed;

import com.google.common.collect.Multiset;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class MultisetAdder implements BiConsumer {
   public final Function keyMapper;
   public final ToIntFunction countMapper;

   public MultisetAdder(Function keyMapper, ToIntFunction countMapper) {
      this.keyMapper = keyMapper;
      this.countMapper = countMapper;
   }

   @Override
   public final void accept(Object multiset, Object element) {
      ((Multiset)multiset).add(this.keyMapper.apply(element), this.countMapper.applyAsInt(element));
   }
}
