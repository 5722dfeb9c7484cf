package unnamed;

/**
 * A scoped provider that caches the value returned by its delegate on first access, making it a
 * singleton.
 */
@SuppressWarnings("rawtypes")
public final class SingletonProvider2 implements ValueSupplier {

    public static final Object UNINITIALIZED = new Object();

    public volatile DelegateProvider delegate;

    public volatile Object instance;

    public static SingletonProvider2 of(DelegateProvider delegate) {
        if ((Object) delegate instanceof SingletonProvider2) {
            return (SingletonProvider2) (Object) delegate;
        }
        SingletonProvider2 provider = new SingletonProvider2();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    /**
     * {@inheritDoc}
     *
     * <p>You may safely call this method in a multi-threaded environment.
     */
    @Override
    public final Object get() {
        Object localInstance = instance;
        if (localInstance == UNINITIALIZED) {
            synchronized (this) {
                localInstance = instance;
                if (localInstance == UNINITIALIZED) {
                    localInstance = delegate.get();
                    Object previousInstance = instance;
                    if (previousInstance != UNINITIALIZED && previousInstance != localInstance) {
                        // Recursive call with different return!
                        throw new IllegalStateException("Scoped provider was invoked recursively returning " + "different results: " + previousInstance + " & " + localInstance
                                + ". This is likely due to a " + "circular dependency.");
                    }
                    instance = localInstance;
                    this.delegate = null;
                }
            }
        }
        return localInstance;
    }
}
