/*
 * Groups four collaborators (an executor, settings, a repository and a clock), stored as given in
 * final fields.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceDependencies {
   public final Executor executor;
   public final Cleanable settings;
   public final Repository repository;
   public final ResultRunner clock;

   public ServiceDependencies(Executor executor, Cleanable settings, Repository repository, ResultRunner clock) {
      this.executor = executor;
      this.settings = settings;
      this.repository = repository;
      this.clock = clock;
   }
}
