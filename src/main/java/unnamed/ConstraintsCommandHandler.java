/*
 * Keeps the context and start id of one command, plus a WorkConstraintsTracker that the
 * constructor builds from the context, the dispatcher's task executor and a null third argument.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ConstraintsCommandHandler {
  public static final String TAG = WorkLogger.e("ConstraintsCmdHandler");
  public final Context context;
  public final int startId;
  public final WorkConstraintsTracker constraintsTracker;

  public ConstraintsCommandHandler(@NonNull Context context, int startId, @NonNull CommandDispatcher dispatcher) {
    this.context = context;
    this.startId = startId;
    TaskExecutor taskExecutor = dispatcher.taskExecutor;
    this.constraintsTracker = new WorkConstraintsTracker(context, taskExecutor, null);
  }
}
