/*
 * Bridges a ListenableFuture to a completer callback with a time limit. attachCompleter first
 * links the future's outcome to the completer. Only if the future is still pending does it
 * schedule a TimeoutTask after timeoutMillis and register a CancelAction, built from the scheduled
 * handle, as a listener on the future. It returns a label of the form TimeoutFuture[future].
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutFuture implements FutureAdapter.CompleterCallback {
   public final long timeoutMillis;
   public final ListenableFuture future;
   public final ScheduledExecutorService scheduler;

   public TimeoutFuture(ListenableFuture future, ScheduledExecutorService scheduler, long timeoutMillis) {
      this.future = future;
      this.scheduler = scheduler;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public final Object attachCompleter(FutureAdapter.Callback completer) {
      FuturePropagation.propagate(this.future, completer);
      // A future that has already finished gets no timer.
      if (!this.future.isDone()) {
         TimeoutTask timeoutTask = new TimeoutTask(completer, this.future, this.timeoutMillis);
         TimeUnit unit = TimeUnit.MILLISECONDS;
         ScheduledFuture scheduled = this.scheduler.schedule(timeoutTask, this.timeoutMillis, unit);
         this.future.addListener(new CancelAction(scheduled, 1), ExecutorProvider.executor());
      }

      StringBuilder builder = new StringBuilder();
      builder.append("TimeoutFuture[");
      builder.append(this.future);
      builder.append("]");
      return builder.toString();
   }
}
