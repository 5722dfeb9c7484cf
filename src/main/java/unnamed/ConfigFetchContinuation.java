/*
 * Success continuation that ignores the prior task's result, caches the captured config value on
 * the fetcher as a completed task, and passes that value on.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigFetchContinuation implements SuccessContinuation {
    public final RemoteConfigFetcher owner;
    public final com.google.firebase.remoteconfig.internal.b config;

    public ConfigFetchContinuation(RemoteConfigFetcher remoteConfigFetcher, com.google.firebase.remoteconfig.internal.b bVar) {
        this.owner = remoteConfigFetcher;
        this.config = bVar;
    }

    @Override
    public final Task then(Object obj) {
        RemoteConfigFetcher remoteConfigFetcher = this.owner;
        com.google.firebase.remoteconfig.internal.b bVar = this.config;
        // Locks the fetcher itself, so this write to cachedTask is serialized with other code
        // synchronized on the same fetcher.
        synchronized (remoteConfigFetcher) {
            remoteConfigFetcher.cachedTask = Tasks.forResult(bVar);
        }
        return Tasks.forResult(bVar);
    }
}
