package unnamed;

import kotlin.Unit;

/**
 * Provider that always returns the same shared value.
 */
public final class SingletonProvider implements ViewModelFactory {

    public static final class InstanceHolder {
        public static final SingletonProvider instance = new SingletonProvider();
    }


    @Override
    public final Object get() {
        return Unit.INSTANCE;
    }
}
