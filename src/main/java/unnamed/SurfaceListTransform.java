/*
 * Attaches a completer to a future. attachCompleter registers a task on the completer's
 * cancellation future, when there is one. It also forwards the source future's outcome to the
 * completer through CompleterForwarder, with both listeners run on executor. The returned string
 * only labels the operation and lists the surfaces.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Executor;

public final class SurfaceListTransform implements CaptureProcessor.CompleterCallback {
  public final CaptureProcessor.FutureSource future;
  public final Executor executor;
  public final Collection surfaces;

  public SurfaceListTransform(CaptureProcessor.FutureSource future, Executor executor, Collection collection) {
    this.future = future;
    this.executor = executor;
    this.surfaces = collection;
  }

  @Override
  public final Object attachCompleter(CaptureProcessor.Callback completer) {
    CaptureProcessor.FutureSource future = this.future;
    LambdaRunnable task = new LambdaRunnable(future, 1);
    AbstractFuture2 fallback = completer.cancellationFuture;
    Executor executor = this.executor;
    // Without a cancellation future, only the forwarding listener is added.
    if (fallback != null) {
      fallback.addListener(task, executor);
    }
    CompleterForwarder listener = new CompleterForwarder(completer);
    future.addListener(new FutureUtils.CallbackListener<>(future, listener), executor);
    return "surfaceList[" + this.surfaces + "]";
  }
}
