/*
 * Holds seven provider factories. On every get it calls each factory once and passes the results,
 * cast to the types PerfComponent expects, into a new PerfComponent. Nothing is cached here, so
 * each call builds a fresh component from whatever the factories return at that moment.
 */
package unnamed;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * Creates a {@link PerfComponent} from the values of the injected providers.
 */
public final class PerfInstrumentationProvider implements Provider2 {

    /**
     * The fields are final and set only in the constructor, in the same order as PerfComponent's
     * constructor arguments.
     */
    public final TraceProviderFactory traceProvider;
    public final NetworkProviderFactory networkProvider;
    public final ContextSupplier configProvider;
    public final DelegateProvider sessionProvider;
    public final RemoteConfigProviderFactory remoteConfigProvider;
    public final ClockProviderFactory clockProvider;
    public final SessionManagerProviderFactory sessionManagerProvider;

    public PerfInstrumentationProvider(
            TraceProviderFactory traceProvider,
            NetworkProviderFactory networkProvider,
            ContextSupplier configProvider,
            DelegateProvider sessionProvider,
            RemoteConfigProviderFactory remoteConfigProvider,
            ClockProviderFactory clockProvider,
            SessionManagerProviderFactory sessionManagerProvider) {
        this.traceProvider = traceProvider;
        this.networkProvider = networkProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.clockProvider = clockProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Factories are called in field order. A result of the wrong type fails here with
        // ClassCastException rather than inside PerfComponent. The results of networkProvider and
        // sessionProvider are passed on as Provider objects, not unwrapped.
        return new PerfComponent(
                (TraceSource) traceProvider.get(),
                (Provider) networkProvider.get(),
                (ContextSource) configProvider.get(),
                (Provider) sessionProvider.get(),
                (RemoteConfigManager) remoteConfigProvider.get(),
                (ClockSource) clockProvider.get(),
                (SessionManager) sessionManagerProvider.get());
    }
}
