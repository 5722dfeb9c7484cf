/*
 * On each get, returns the module's serviceProvider object itself rather than a value taken from
 * it. The object first goes through ProviderChecks.checkNotNull.
 */
package unnamed;

public final class DelegateProvider implements Provider2 {
    public final DependencyModule module;

    public DelegateProvider(DependencyModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        LazyProvider<ServiceInstance> serviceProvider = this.module.serviceProvider;
        ProviderChecks.checkNotNull(serviceProvider);
        return serviceProvider;
    }
}
