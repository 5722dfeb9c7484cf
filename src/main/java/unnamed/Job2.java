/*
 * Declares the lifecycle contract of a job that is stored in a coroutine context under
 * Key.INSTANCE: starting, cancelling, attaching children, querying its state, and registering
 * completion listeners that return a handle.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public interface Job2 extends CoroutineContexts.KeyElement {
   int UNSET = 0;

   ChildJobHandle attachChild(DisposableJob child);

   CancellationException getCancellationException();

   boolean start();

   void cancel(CancellationException cause);

   JobHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionListener handler);

   JobHandle invokeOnCompletionHandler(OneArgFunction<? super Throwable, Unit> handler);

   boolean isActive();

   boolean isCancelled();

   public static final class Key implements CoroutineContexts.KeyFactory<Job2> {

      public static final Job2.Key INSTANCE = new Job2.Key();
   }
}
