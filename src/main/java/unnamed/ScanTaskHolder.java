/*
 * Plain holder of four public fields, a listener set, a ProfileTracker, an executor and a
 * RemoteConfigFetcher, with no behavior.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ScanTaskHolder {
   public Set<TaskListener> listeners;
   public ProfileTracker delegate;
   public Executor executor;
   public RemoteConfigFetcher coordinator;
}
