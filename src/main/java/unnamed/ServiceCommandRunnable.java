/*
 * Runnable that passes an Intent to IntentHandlingService.handleIntent and then completes a
 * TaskCompletionSource with null, so anyone waiting on its Task learns the intent was handled.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceCommandRunnable implements Runnable {
  public final Intent intent;
  public final IntentHandlingService service;
  public final TaskCompletionSource completion;

  public ServiceCommandRunnable( IntentHandlingService service,  Intent intent,  TaskCompletionSource completion) {
      this.service = service;
      this.intent= intent;
      this.completion = completion;
  }

  @Override
  public final void run() {
    IntentHandlingService
        service =
        this.service;
    int startCount = IntentHandlingService.startCount;
    try {
      service.handleIntent(intent);
    } finally {
      // Placed in finally so the task completes even when handleIntent throws, while the exception
      // still propagates. setResult on an already completed source throws IllegalStateException.
      completion.setResult((Object) null);
    }
  }
}
