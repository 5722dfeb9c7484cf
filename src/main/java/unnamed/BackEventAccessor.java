/*
 * Static pass-throughs that expose a platform back gesture's progress, swipe edge and touch
 * position, so callers can read them without calling BackEvent directly.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventAccessor {

   public static float progress(BackEvent event) {
      return event.getProgress();
   }

   public static int swipeEdge(BackEvent event) {
      return event.getSwipeEdge();
   }

   public static float touchX(BackEvent event) {
      return event.getTouchX();
   }

   public static float touchY(BackEvent event) {
      return event.getTouchY();
   }
}
