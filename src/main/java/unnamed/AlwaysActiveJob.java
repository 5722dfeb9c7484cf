/*
 * A list head that serves as an incomplete state and always reports itself active.
 */
package unnamed;

public final class AlwaysActiveJob extends LinkedListHead implements IncompleteState {

   @Override
   public final AlwaysActiveJob getSelf() {
      return this;
   }

   @Override
   public final boolean isActive() {
      return true;
   }
}
