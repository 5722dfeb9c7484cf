/*
 * Coroutine context element that carries a mutable enabled flag and is looked up in a context
 * through the shared FACTORY key.
 */
package unnamed;

public final class StateViewModel extends kotlin.coroutines.AbstractCoroutineContextElement {
   public static final Factory FACTORY = new Factory();
   public boolean enabled;

   public StateViewModel() {
      super(FACTORY);
   }

   public static final class Factory implements kotlin.coroutines.CoroutineContext.Key<StateViewModel> {
   }
}
