/*
 * A ChainWidget whose children live in an array of initial length 4, of which only the first
 * childCount entries are used. addChildrenTo adds each child to group.widgets at most once, then
 * calls LayoutChainHelper.getOrCreateChain for each child with the given orientation, groups and
 * group.
 */
package unnamed;

import java.util.ArrayList;

public class WidgetGroup extends ChainWidget {
   public ChainWidget[] children;
   public int childCount;

   public WidgetGroup() {
      this.children = new ChainWidget[4];
      this.childCount = 0;
   }

   public final void addChildrenTo(int orientation, DependencyGroup group, ArrayList groups) {
      for(int i = 0; i < this.childCount; ++i) {
         ChainWidget child = this.children[i];
         ArrayList<ChainWidget> widgets = group.widgets;
         if (!widgets.contains(child)) {
            widgets.add(child);
         }
      }

      // A separate second pass, so every child is already in group.widgets before any
      // getOrCreateChain call.
      for(int i = 0; i < this.childCount; ++i) {
         LayoutChainHelper.getOrCreateChain(this.children[i], orientation, groups, group);
      }

   }
}
