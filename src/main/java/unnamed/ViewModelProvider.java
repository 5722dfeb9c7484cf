/*
 * Builds a small provider graph from a context. An Android clock and a logger feed a supplier, a
 * dependent factory wraps that supplier, and a pair of the two is exposed as mainViewModel.
 */
package unnamed;

import android.content.Context;

public final class ViewModelProvider {
    public final SingletonProvider2 mainViewModel;

    public ViewModelProvider(final Context context) {
        final ContextSupplier contextSupplier = new ContextSupplier(context);
        final SingletonProvider2 androidClockHolder = SingletonProvider2.of(ClockProviders.androidClock);
        final Logger5 logger = new Logger5();

        // The context supplier, the clock holder and the logger are each created once and handed
        // to this single supplier.
        final SingletonProvider2 androidViewModelSupplier = SingletonProvider2.of(new AndroidViewModelSupplier(contextSupplier, androidClockHolder, logger));

        final SingletonProvider2 dependentSingleFactory = SingletonProvider2.of(new DependentSingleFactory(androidViewModelSupplier));

        // The pair holds the same supplier instance that the factory wraps, so both sides share
        // one provider.
        final ProviderPair savedStateRegistryOwner = new ProviderPair();
        savedStateRegistryOwner.first = androidViewModelSupplier;
        savedStateRegistryOwner.second = dependentSingleFactory;
        mainViewModel = SingletonProvider2.of(savedStateRegistryOwner);
    }
}
