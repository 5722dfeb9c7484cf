/*
 * Orders FrameQueue items by their frame's index, ascending; any other argument type fails the
 * cast with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class FrameOrderComparator implements Comparator {
   @Override
   public final int compare(Object o, Object o1) {
      FrameQueue.Item first = (FrameQueue.Item)o;
      FrameQueue.Item second = (FrameQueue.Item)o1;
      return Integer.compare(first.frame.index, second.frame.index);
   }
}
