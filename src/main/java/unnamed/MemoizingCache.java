/*
 * Memoizes factory results, keyed first by class and then by the list of type arguments. Each
 * class's entry map is held through a soft reference, so the runtime can reclaim it under memory
 * pressure; it is rebuilt empty on the next access. Failures thrown by the factory are stored as
 * failure results, so a failing combination is not retried until its class's map is reclaimed.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class MemoizingCache<T> implements ValueFactory<T> {
    public final Function2<ClassRef<Object>, List<? extends TypeDescriptor>, TypeSerializer<T>> factory;
    public final TypeKeyedCache<CacheEntries<T>> cache;

    public MemoizingCache(Function2<? super ClassRef<Object>, ? super List<? extends TypeDescriptor>, ? extends TypeSerializer<T>> factory) {
        this.factory = (Function2<ClassRef<Object>, List<? extends TypeDescriptor>, TypeSerializer<T>>) (Function2) factory;
        this.cache = new TypeKeyedCache<>();
    }

    @Override
    public final Object getOrCreate(ClassRef classRef, ArrayList types) {
        // The cache supplies one holder per class key, and the non-null check enforces that it
        // exists.
        Object value = cache.get(ClassKeys.keyOf(classRef));
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        SoftRefHolder softRefHolder = (SoftRefHolder) value;
        Object entries = softRefHolder.ref.get();
        if (entries == null) {
            // The map is read again inside the lock. This way, two threads that both found it
            // cleared cannot install two different maps for the same class.
            synchronized (softRefHolder) {
                entries = softRefHolder.ref.get();
                if (entries == null) {
                    entries = new CacheEntries<>();
                    softRefHolder.ref = new SoftReference<>(entries);
                }
            }
        }
        CacheEntries cacheEntries = (CacheEntries) entries;
        // Each type is wrapped in a TypeKey, and lists compare element by element, so two argument
        // lists with equal keys in the same order share one entry.
        ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
        int size = types.size();
        int i = 0;
        while (i < size) {
            Object item = types.get(i);
            i++;
            TypeDescriptor type = (TypeDescriptor) item;
            keys.add(new TypeKey(type));
        }
        ConcurrentHashMap map = cacheEntries.map;
        Object obj = map.get(keys);
        if (obj == null) {
            Object created;
            // Several threads may run the factory for the same key at once. putIfAbsent keeps the
            // first stored result, and every caller gets that one; later results are discarded.
            try {
                created = (TypeSerializer<T>) this.factory.invoke(classRef, types);
            } catch (Throwable e) {
                created = ResultKt.createFailure(e);
            }
            ResultUnwrapper result = new ResultUnwrapper<>(created);
            obj = map.putIfAbsent(keys, result);
            if (obj == null) {
                obj = result;
            }
        }
        // Returns the stored value, which is either the factory's result or the failure object
        // recorded for it.
        return ((ResultUnwrapper) obj).value;
    }
}
