/*
 * Enum of three coroutine states, with an EnumEntries list built once from values() and returned
 * by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum CoroutineState {
   COROUTINE_SUSPENDED,
   UNDECIDED,
   RESUMED;

   private static final EnumEntries<CoroutineState> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static EnumEntries<CoroutineState> getEntries() {
      return ENTRIES;
   }

}
