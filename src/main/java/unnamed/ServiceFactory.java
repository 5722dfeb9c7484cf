/*
 * Provider that assembles a new Uploader each time get is called. Six inputs come from injected
 * providers that are resolved at call time rather than at construction, so each get uses whatever
 * those providers return at that moment. The two clocks are created inside get, and the nine
 * pieces are passed on in a fixed order.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements TypedObserver {
    public final Provider2<Context> contextProvider;
    public final Provider2<Backends> backendsProvider;
    public final Provider2<EventStore> eventStoreProvider;
    public final WorkSchedulerProvider workSchedulerProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<SyncGuard> syncGuardProvider;
    public final Provider2<HealthMetricsStore> metricsStoreProvider;

    public ServiceFactory(Provider2<Context> contextProvider, Provider2<Backends> backendsProvider, Provider2<EventStore> eventStoreProvider, WorkSchedulerProvider workSchedulerProvider, Provider2<Executor> executorProvider, Provider2<SyncGuard> syncGuardProvider, Provider2<HealthMetricsStore> metricsStoreProvider) {
        this.contextProvider = contextProvider;
        this.backendsProvider = backendsProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.executorProvider = executorProvider;
        this.syncGuardProvider = syncGuardProvider;
        this.metricsStoreProvider = metricsStoreProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Backends backends = this.backendsProvider.get();
        EventStore eventStore = this.eventStoreProvider.get();
        // This provider's get returns a general object, so the result is cast; any other type
        // fails here with a ClassCastException.
        WorkScheduler workScheduler = (WorkScheduler) this.workSchedulerProvider.get();
        Executor executor = this.executorProvider.get();
        SyncGuard syncGuard = this.syncGuardProvider.get();
        // The clocks are created per call rather than injected, so every Uploader gets its own
        // pair.
        SystemClock systemClock = new SystemClock();
        UptimeClock uptimeClock = new UptimeClock();
        HealthMetricsStore metricsStore = this.metricsStoreProvider.get();
        // Arguments must follow Uploader's constructor order, which puts metricsStore after the
        // two clocks even though it is fetched last.
        return new Uploader(context, backends, eventStore, workScheduler, executor, syncGuard, systemClock, uptimeClock, metricsStore);
    }
}
