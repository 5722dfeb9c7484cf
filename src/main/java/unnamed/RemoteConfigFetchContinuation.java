/*
 * Records the outcome of a Remote Config fetch task through the handler's stored editor, then
 * returns the same task unchanged. A success stores status -1 along with the fetch time in
 * milliseconds. A throttling failure stores status 2, and any other failure with an exception
 * stores status 1.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.e;

import java.util.Date;

public final class RemoteConfigFetchContinuation implements Continuation {
    public final com.google.firebase.remoteconfig.internal.c configHandler;

    public final Date fetchTime;

    public RemoteConfigFetchContinuation(com.google.firebase.remoteconfig.internal.c configHandler, Date fetchTime) {
        this.configHandler = configHandler;
        this.fetchTime = fetchTime;
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.c configHandler = this.configHandler;
        Date fetchTime = this.fetchTime;
        if (task.isSuccessful()) {
            e h = configHandler.h;
            // Each write holds the lock object h.b, so status updates from different threads do
            // not interleave.
            synchronized (h.b) {
                h.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task that carries no exception writes nothing, so the previous status
            // stays.
            if (exception != null) {
                if (exception instanceof FetchThrottledException) {
                    e h = configHandler.h;
                    synchronized (h.b) {
                        h.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    e h = configHandler.h;
                    synchronized (h.b) {
                        h.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returning the input task lets later continuations see the original result or failure.
        return task;
    }
}
