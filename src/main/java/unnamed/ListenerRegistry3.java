/*
 * Holds listener state: a copy-on-write list of entries, an index and an optional media period id;
 * the no-argument constructor starts with an empty list, index 0 and no id.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

public interface ListenerRegistry3 {
   final class ListenerState {
      /**
       * Copy-on-write lets this list be iterated while entries are added or removed.
       */
      public final CopyOnWriteArrayList<ListenerEntry> listeners;
      public final int index;
      @Nullable
      public final MediaSource.MediaPeriodId callback;

      public ListenerState() {
         this(new CopyOnWriteArrayList<ListenerEntry>(), 0, null);
      }

      public ListenerState(CopyOnWriteArrayList<ListenerEntry> listeners, int index, @Nullable MediaSource.MediaPeriodId callback) {
         this.listeners = listeners;
         this.index = index;
         this.callback = callback;
      }

      public static final class ListenerEntry {
         public Object value;
      }
   }
}
