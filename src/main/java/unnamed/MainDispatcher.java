/*
 * Base for main-thread coroutine dispatchers. toString gives the loaded main dispatcher and its
 * immediate variant their public names and falls back to the class name plus a hex address.
 * Timeouts are delegated to DelayProvider.instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Base class of dispatchers bound to the main thread.
 */
public abstract class MainDispatcher extends BaseDispatcher implements TimeoutScheduler {
   public abstract MainDispatcher getImmediate();

   @Override
   public String toString() {
      DefaultDispatcher defaultDispatcher = Dispatchers.Default;
      MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
      String name;
      if (this == mainDispatcher) {
         name = "Dispatchers.Main";
      } else {
         MainDispatcher immediate = null;

         // An UnsupportedOperationException is treated as having no immediate variant. In that
         // case the name stays null and the class@address form is used.
         try {
            immediate = mainDispatcher.getImmediate();
         } catch (UnsupportedOperationException e) {
            // no immediate variant available
         }

         if (this == immediate) {
            name = "Dispatchers.Main.immediate";
         } else {
            name = null;
         }
      }

      if (name == null) {
         String simpleName = this.getClass().getSimpleName();
         name = simpleName + '@' + Assertions.hexAddress(this);
      }

      return name;
   }

   @Override
   public TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      return DelayProvider.instance.invokeOnTimeout(timeMillis, block, context);
   }
}
