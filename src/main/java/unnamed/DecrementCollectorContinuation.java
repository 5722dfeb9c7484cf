/*
 * Holds the resume state of a suspending call. Each resume stores the result in result, sets the
 * sign bit of label while keeping its lower bits, and calls DataStoreImpl.b again with this object
 * and the saved dataStore.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.core.DataStoreImpl", f = "DataStoreImpl.kt", l = {566}, m = "decrementCollector", v = 1)
public final class DecrementCollectorContinuation extends ResourceLoader {
    public MutexLock collector;
    public Object result;
    public final DataStoreImpl<Object> dataStore;
    public int label;

    public DecrementCollectorContinuation(DataStoreImpl dataStoreImpl, ResourceLoader continuation) {
        super(continuation);
        this.dataStore = dataStoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataStoreImpl.b(this.dataStore, this);
    }
}
