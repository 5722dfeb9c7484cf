/*
 * Runnable whose type selects the action: 0 releases an InputSurface, and any other value queues a
 * StopRunnable for an AudioMessageApi on the coroutine executor.
 */
package unnamed;

public final class DispatchRunnable15 implements Runnable {
  public final Object object;
  /**
   * Any value but 0 takes the default branch.
   */
  public final int type;

  public DispatchRunnable15(Object obj, int tp) {
    type = tp;
    object = obj;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        InputSurface inputSurface = (InputSurface) object;
        inputSurface.release();
        break;
      default:
        AudioMessageApi messageApi =
            (AudioMessageApi) object;
        CoroutineStarter.getExecutor().execute(new StopRunnable(messageApi, 1));
        break;
    }
  }
}
