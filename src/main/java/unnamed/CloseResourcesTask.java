/*
 * Runnable task that, when executed, saves every context listed by the owner's settings into the
 * owner's repository with the value 1, then returns null.
 */
package unnamed;

public final class CloseResourcesTask implements ResultRunner.Executable {
    public final ServiceDependencies owner;

    public CloseResourcesTask(ServiceDependencies owner) {
        this.owner = owner;
    }

    @Override
    public final Object execute() {
        ServiceDependencies dependencies = this.owner;
        for (EventContext context : dependencies.settings.getAllContexts()) {
            dependencies.repository.save(context, 1);
        }
        return null;
    }
}
