/*
 * Layout anchor typed horizontal for a HorizontalLayoutRun and vertical for any other run; resolve
 * fixes its value once and notifies the dependents.
 */
package unnamed;

import java.util.ArrayList;

public class DimensionDependency extends ChainAnchor {
   public int dependencyValue;

   public DimensionDependency(LayoutRun run) {
      super(run);
      if (run instanceof HorizontalLayoutRun) {
         this.type = ChainAnchor.DimensionType.HORIZONTAL_DIMENSION;
      } else {
         this.type = ChainAnchor.DimensionType.VERTICAL_DIMENSION;
      }
   }

   @Override
   public final void resolve(int value) {
      // Only the first call takes effect, and later values are ignored. The dependent count is
      // read before the loop, so dependents added during notification are not visited.
      if (!this.resolved) {
         this.resolved = true;
         this.value = value;
         ArrayList dependents = this.dependents;
         int size = dependents.size();
         int i = 0;

         while (i < size) {
            DependencyListener listener = (DependencyListener)dependents.get(i);
            i++;
            listener.onUpdate(listener);
         }
      }

   }
}
