/*
 * Random-access list of Double built on ProtoListBase; its constructor passes false to the base
 * constructor.
 */
package unnamed;

import java.util.RandomAccess;

public final class DoubleArrayList extends ProtoListBase<Double> implements Length, RandomAccess {
   public final void removeAt(int index) {
      throw null;
   }

   protected DoubleArrayList() {
      super(false);
   }

   public final void addDouble(double value) {
      throw null;
   }
}
