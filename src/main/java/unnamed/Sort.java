/*
 * Groups the two sort directions, ascending and descending, as a nested enum.
 */
package unnamed;

public interface Sort {
   enum Direction {
      ASCENDING,
      DESCENDING
   }
}
