/*
 * MapHolder backed by an android.util.ArrayMap; create() gives each caller a fresh empty map.
 */
package unnamed;

import android.util.ArrayMap;

public final class EmptyArrayMapHolder extends MapHolder {
   public static EmptyArrayMapHolder create() {
      return new EmptyArrayMapHolder(new ArrayMap<>());
   }

   public EmptyArrayMapHolder(ArrayMap map) {
      super(map);
   }
}
