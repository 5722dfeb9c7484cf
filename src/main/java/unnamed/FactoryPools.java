/*
 * Recycles objects through a bounded store that is backed by a factory. acquire reuses a stored
 * instance or creates one with the factory when the store returns null. release runs the resetter,
 * then hands the object back to the store. Poolable objects carry a verifier whose released flag
 * is set on release and cleared on acquire.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

public final class FactoryPools {
    /**
     * Resetter that leaves released objects untouched; createPool uses it.
     */
    public static final Resetter<Object> emptyResetter = new Resetter<Object>() {
        @Override
        public final void reset(@NonNull Object obj) {
        }
    };

    @NonNull
    public static PoolWithFactory createPool(int i, @NonNull Factory factory) {
        // The BoundedPool is built from i, and every pool made here uses the no-op resetter.
        return new PoolWithFactory(new BoundedPool(i), factory, emptyResetter);
    }

    public interface Factory<T> {
        T create();
    }

    public static final class PoolWithFactory<T> implements ObjectPool<T> {
        public final Factory<T> factory;
        public final BoundedPool pool;
        public final Resetter<T> resetter;

        public PoolWithFactory(@NonNull BoundedPool boundedPool, @NonNull Factory factory2, @NonNull Resetter resetter2) {
            this.pool = boundedPool;
            this.factory = factory2;
            this.resetter = resetter2;
        }

        @Override
        public final boolean release(@NonNull T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getVerifier().released = true;
            }
            this.resetter.reset(t);
            // The result is the store's own answer to the release.
            return this.pool.release(t);
        }

        @Override
        public final T acquire() {
            Object acquired = this.pool.acquire();
            // A null from the store means nothing was available to reuse, so a new instance is
            // made; it is logged only when verbose logging is on for this tag.
            if (acquired == null) {
                acquired = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + acquired.getClass());
                }
            }
            if (acquired instanceof Poolable) {
                ((Poolable) acquired).getVerifier().released = false;
            }
            return (T) acquired;
        }
    }

    public interface Poolable {
        @NonNull
        ReleaseVerifier.Impl getVerifier();
    }

    public interface Resetter<T> {
        void reset(@NonNull T t);
    }
}
