/*
 * Starts a warm-up request for an integrity token on the integrity manager's connection and
 * returns a task for its result. fetch logs the project number, posts the request to the
 * connection's handler and chains WarmUpContinuation onto the completion source's task.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

/** Warm-up task provider for integrity tokens. */
public final class IntegrityWarmUpTask implements DeferredTaskProvider {
  public final ItemSource integrityManager;
  public final SourceHolder tokenFactory;

  public IntegrityWarmUpTask(
      ItemSource integrityManager, SourceHolder tokenFactory) {
    this.integrityManager = integrityManager;
    this.tokenFactory = tokenFactory;
  }

  @Override
  public final Task fetch(TokenOptions options) {
    if (!TextUtils.isEmpty(null)) {
      try {
        SourceHolder tokenFactory = this.tokenFactory;
        long projectNumber = options.projectNumber;
        long parsed = Long.parseLong(null);
        return Tasks.forResult(new IntegrityTokenProvider(tokenFactory, projectNumber, parsed, 0));
      } catch (NumberFormatException exception) {
        return Tasks.forException(exception);
      }
    }

    Object[] logArgs = new Object[1];
    long projectNumber = options.projectNumber;
    logArgs[0] = projectNumber;
    ItemSource integrityManager = this.integrityManager;
    integrityManager.logger.log("warmUpIntegrityToken(%s)", logArgs);
    TaskCompletionSource source = new TaskCompletionSource<>();
    WarmUpRequest request = new WarmUpRequest(integrityManager, source, 0, projectNumber, source);
    ServiceConnector connection = integrityManager.connection;
    // Throws a NullPointerException before anything is posted when no connection is set.
    connection.getClass();
    ConnectionTask task = new ConnectionTask(connection, source, source, request);
    connection.getHandler().post(task);
    // The continuation runs only when the warm-up succeeds; a failure passes straight through to
    // the returned task.
    return source.getTask().onSuccessTask(new WarmUpContinuation(this, options));
  }
}
