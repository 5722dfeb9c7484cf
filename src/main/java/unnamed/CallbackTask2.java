/*
 * Named task whose computeElapsed runs the stored callback and then returns -1 on every call,
 * whatever the callback did.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackTask2 extends NamedCounter {

  public final Function0<Unit> callback;

  public CallbackTask2(String name, ScheduledTasks.Callback callback) {
    super(name, true);
    this.callback = callback;
  }

  @Override
  public final long computeElapsed() {
    this.callback.invoke();
    return -1L;
  }
}
