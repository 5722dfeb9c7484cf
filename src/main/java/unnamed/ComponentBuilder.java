package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ComponentBuilder {
    public Object context;

    public static ComponentBuilder instance = null;

    public ServiceComponent createComponent() {
        Context storedContext = (Context) this.context;
        if (storedContext == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ServiceComponent component = new ServiceComponent();
        component.executorProvider = Providers.create(ExecutorHolder.Pool.INSTANCE);
        ContextHolder contextHolder = new ContextHolder(storedContext, 0);
        component.contextProvider = contextHolder;
        SchedulerHolder schedulerHolder = new SchedulerHolder(contextHolder);
        component.scheduleProvider = Providers.create(new ScheduleProvider(contextHolder, schedulerHolder));
        ContextHolder contextHolder2 = component.contextProvider;
        component.holderProvider = new ProviderHolder(contextHolder2);
        Provider2 networkProvider = Providers.create(new NetworkProvider(contextHolder2));
        ProviderHolder providerHolder = component.holderProvider;
        Provider2 repositoryProvider = Providers.create(new RepositoryProvider(providerHolder, networkProvider));
        component.repositoryProvider = repositoryProvider;
        EventTracker eventTracker = new EventTracker();
        ContextHolder contextHolder3 = component.contextProvider;
        ConfigProvider configProvider = new ConfigProvider(contextHolder3, repositoryProvider, eventTracker);
        Provider2<Executor> executorProvider = component.executorProvider;
        Provider2 scheduleProvider = component.scheduleProvider;
        Launcher launcher = new Launcher(executorProvider, scheduleProvider, configProvider, repositoryProvider, repositoryProvider);
        ServiceFactory serviceFactory = new ServiceFactory(contextHolder3, scheduleProvider, repositoryProvider, configProvider, executorProvider, repositoryProvider, repositoryProvider);
        HandlerFactory handlerFactory = new HandlerFactory(executorProvider, repositoryProvider, configProvider, repositoryProvider);

        component.serviceProvider = Providers.create(new ComponentFactory(launcher, serviceFactory, handlerFactory));
        return component;
    }
}
