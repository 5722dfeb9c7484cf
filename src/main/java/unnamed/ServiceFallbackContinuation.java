/*
 * Continuation on a task whose result is an Integer code: on Android O and later, a code of 402
 * starts a service bind through ServiceBindingHelper with the stored context, intent and flag,
 * continued by BindFallbackContinuation on a DirectExecutor; any other code passes the original
 * task through.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ServiceFallbackContinuation implements Continuation {
  public final Context context;
  public final Intent intent;
  public final boolean hiddenApi;

  public ServiceFallbackContinuation(Context context, Intent intent, boolean hiddenApi) {
    this.context = context;
    this.intent = intent;
    this.hiddenApi = hiddenApi;
  }

  @Override
  public final Object then(Task task) {
    // Below O the task is handed back without reading its result.
    if (!PlatformVersion.isAtLeastO()) {
      return task;
    }
    Integer resultCode = (Integer) task.getResult();
    // 402: retry by binding to the service
    if (resultCode == 402) {
      return ServiceBindingHelper.bindService(context, intent, hiddenApi)
          .continueWith(new DirectExecutor(), new BindFallbackContinuation());
    }
    return task;
  }
}
