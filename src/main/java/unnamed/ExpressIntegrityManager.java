/*
 * Manages a bound connection to an integrity service. Work is queued while a bind is in progress,
 * failed if the bind cannot start, and run at once once a service is held. Finished task sources
 * are removed under a lock, and follow-up work is posted to a background handler thread shared by
 * tag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExpressIntegrityManager {
  /**
   * The constructor always sets the same literal tag, so all instances of this class share one
   * HandlerThread from this static map.
   */
  public static final HashMap<String, Handler> HANDLERS = new HashMap<>();
  public final Context context;
  public final ExpressLogger logger;
  public final String tag;
  public final Intent bindIntent;
  @Nullable
  public ExpressService service;
  public final OpusPacketUtil listener;
  /**
   * Set when a bind starts and cleared here only when bindService returns false; while it is set,
   * new tasks wait in pendingTasks.
   */
  public boolean bound;
  @Nullable
  public ServiceConnectionImpl serviceConnection;
  public final ArrayList pendingTasks = new ArrayList<>();
  public final HashSet<TaskCompletionSource<?>> pendingSources = new HashSet<>();
  public final Object lock = new Object();
  public final ConnectionCallback connectionCallback = new ConnectionCallback(this);
  public final WeakReference<Object> owner;
  public final AtomicInteger requestCounter = new AtomicInteger(0);

  public ExpressIntegrityManager(Context context, ExpressLogger logger, Intent bindIntent, OpusPacketUtil listener) {
    this.context = context;
    this.logger = logger;
    this.tag = "ExpressIntegrityService";
    this.bindIntent = bindIntent;
    this.listener = listener;
    this.owner = new WeakReference<>(null);
  }

  /**
   * Three cases: with no service and no bind flag, a bind starts and the task is queued; with the
   * bind flag set, the task is queued; with a service held and no flag, the task runs on the
   * calling thread.
   */
  public static void runWhenBound(ExpressIntegrityManager manager, PendingTask task) {
    if (manager.service == null && !manager.bound) {
      manager.logger.log("Initiate binding to the service.");
      manager.pendingTasks.add(task);
      ServiceConnectionImpl connection = new ServiceConnectionImpl(manager);
      manager.serviceConnection = connection;
      manager.bound = true;
      // On a false return, every queued task, including the one just added, is failed with an
      // IntegrityException and the queue is cleared.
      if (!manager.context.bindService(manager.bindIntent, connection, Context.BIND_AUTO_CREATE)) {
        manager.logger.log("Failed to bind to the service.");
        manager.bound = false;
        ArrayList tasks = manager.pendingTasks;
        int size = tasks.size();
        for (int i = 0; i < size; i++) {
          ((TaskRunnable) tasks.get(i)).fail(new IntegrityException("Failed to bind to the service."));
        }
        manager.pendingTasks.clear();
      }
    } else if (manager.bound) {
      manager.logger.log("Waiting to bind to the service.");
      manager.pendingTasks.add(task);
    } else {
      task.run();
    }
  }

  public final Handler getHandler() {
    HashMap<String, Handler> map = HANDLERS;
    synchronized (map) {
      String tag = this.tag;
      if (!map.containsKey(tag)) {
        // The thread is started before getLooper is called, because getLooper returns null for a
        // thread that is not alive; holding the map's lock means each tag starts only one thread.
        HandlerThread thread = new HandlerThread(tag, 10);
        thread.start();
        map.put(tag, new Handler(thread.getLooper()));
      }
      return map.get(tag);
    }
  }

  /**
   * Removal holds lock, which guards pendingSources; the follow-up runnable then runs on the
   * shared handler thread, not on the caller's.
   */
  public final void finishTask(TaskCompletionSource<?> task) {
    synchronized (lock) {
      pendingSources.remove(task);
    }
    ExpressIntegrityManager receiver = this;
    FinishTaskRunnable runnable = new FinishTaskRunnable(receiver);
    Handler handler = getHandler();
    handler.post(runnable);
  }

}
